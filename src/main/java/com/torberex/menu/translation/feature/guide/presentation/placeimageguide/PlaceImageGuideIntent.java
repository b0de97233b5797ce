package com.torberex.menu.translation.feature.guide.presentation.placeimageguide;

import com.torberex.menu.translation.core.mvi.MviIntent;

/**
 * [PlaceImageGuideIntent] represents the intents of the place image guide screen in MVI architecture
 */
public interface PlaceImageGuideIntent extends MviIntent {
  /**
   * Carries no data, so the one shared INSTANCE is used instead of new objects.
   */
  final class Start implements PlaceImageGuideIntent {
    public static final Start INSTANCE = new Start();
  }
}
