package com.torberex.menu.translation.feature.guide.presentation;

/**
 * EntryPoint interface for {@link GuideActivity}.
 */
public interface GuideEntryPoint {
    /**
     * Called once per activity, from its first context-available callback.
     */
    void onInjected();

}
