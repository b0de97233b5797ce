/*
 * Exposes the one call that injects the menu detail fragment's dependencies.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail;

public interface MenuDetailInjector {
  void injectMenuDetail();
}
