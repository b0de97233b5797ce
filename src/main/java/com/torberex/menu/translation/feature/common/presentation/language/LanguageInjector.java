/*
 * Component entry point with a single no-argument injectLanguage call.
 */
package com.torberex.menu.translation.feature.common.presentation.language;

public interface LanguageInjector {
    void injectLanguage();
}
