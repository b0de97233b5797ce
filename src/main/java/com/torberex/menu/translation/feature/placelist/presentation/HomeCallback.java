package com.torberex.menu.translation.feature.placelist.presentation;

/**
 * Obtained through a() in BaseMviFragment and called once, on first attach.
 */
public interface HomeCallback {
  void injectHome();
}
