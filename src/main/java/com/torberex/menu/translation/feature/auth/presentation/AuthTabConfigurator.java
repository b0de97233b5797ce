/*
 * Supplies TabLayoutMediator's per-tab setup. It forwards each tab and its zero-based position to
 * the static configureTab in AuthHome$processState$1.
 */
package com.torberex.menu.translation.feature.auth.presentation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class AuthTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AuthHome$processState$1.configureTab(tab, position);
    }

}
