package com.torberex.menu.translation.feature.guide.presentation.menuimageguide;

import com.torberex.menu.translation.core.mvi.MviEvent;

/**
 * [MenuImageGuideEvent] represents the events of the menu image guide screen in MVI architecture
 */
public interface MenuImageGuideEvent extends MviEvent {
}
