package com.torberex.menu.translation.feature.langedit.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;

/**
 * [EditLanguageEvent] represents the events of the edit language screen in MVI architecture
 */
public interface EditLanguageEvent extends MviEvent {
  // The effects as values, under the names the screen and the view model use.
  EditLanguageEvent Load = new Load();
  EditLanguageEvent Save = new Save();
  EditLanguageEvent Dismiss = new Dismiss();

  /**
   * Load, Save and Dismiss carry no data. Each is a singleton, and equality is by identity because
   * equals is not overridden.
   */
  final class Load implements EditLanguageEvent {
    public static final Load INSTANCE = new Load();
  }

  final class Save implements EditLanguageEvent {
    public static final Save INSTANCE = new Save();
  }

  final class Dismiss implements EditLanguageEvent {
    public static final Dismiss INSTANCE = new Dismiss();
  }
}
