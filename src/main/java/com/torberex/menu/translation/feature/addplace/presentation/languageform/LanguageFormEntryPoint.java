/*
 * Declares the no-argument hook that LanguageFormBaseFragment calls on first attach.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform;

public interface LanguageFormEntryPoint {
    void injectLanguageForm();
}
