package com.torberex.menu.translation.feature.guide.presentation.menuimageguide;

/**
 * Implemented by the generated component; called once when the fragment is first attached.
 */
public interface MenuImageGuideEntryPoint {
    /**
     * Runs at most once per fragment, guarded by the base fragment's injected flag.
     */
    void injectMenuImageGuide();
}
