/*
 * Exposes the one call that injects the result list fragment's dependencies.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList;

public interface TrResultListInjector {
  void injectTrResultList();
}
