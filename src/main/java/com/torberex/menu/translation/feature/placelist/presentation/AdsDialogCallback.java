package com.torberex.menu.translation.feature.placelist.presentation;

/**
 * Obtained through a() in BaseBindingFragment and called once, on first attach.
 */
public interface AdsDialogCallback {
  void injectAdsDialog();
}
