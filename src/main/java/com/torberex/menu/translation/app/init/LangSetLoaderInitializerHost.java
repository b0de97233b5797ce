/*
 * Host contract: loads a language set through a given initializer; default order is 0.
 */
package com.torberex.menu.translation.app.init;

public interface LangSetLoaderInitializerHost {
    int DEFAULT_ORDER = 0;

    void loadLangSet(LangSetLoaderInitializer initializer);
}
