package com.torberex.menu.translation.feature.guide.presentation.menuimageguide;

import com.torberex.menu.translation.core.mvi.MviIntent;

/**
 * [MenuImageGuideIntent] represents the intents of the menu image guide screen in MVI architecture
 */
public interface MenuImageGuideIntent extends MviIntent {
  /**
   * Carries no data, so the one shared INSTANCE is used instead of new objects.
   */
  final class Start implements MenuImageGuideIntent {
    public static final Start INSTANCE = new Start();
  }
}
