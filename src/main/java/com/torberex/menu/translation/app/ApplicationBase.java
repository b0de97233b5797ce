/*
 * Declares the application-level component type, combining application injection, the language-set
 * loader host and Hilt's generated component interfaces.
 */
package com.torberex.menu.translation.app;

import com.torberex.menu.translation.app.init.LangSetLoaderInitializerHost;

public abstract class ApplicationBase
        implements ApplicationInjection, LangSetLoaderInitializerHost, nb.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
