package com.torberex.menu.translation.feature.langedit.presentation;

/**
 * Implemented by the generated component; called once when the fragment is first attached.
 */
public interface EditLanguageEntryPoint {
    /**
     * Runs at most once per fragment, guarded by the base fragment's injected flag.
     */
    void injectEditLanguage();
}
