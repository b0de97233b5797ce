package com.torberex.menu.translation.feature.setting.presentation;

/**
 * Obtained through a() in BaseSettingFragment and called once, on first attach.
 */
public interface SettingCallback {
  void injectSetting();
}
