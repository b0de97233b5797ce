/*
 * Exposes the one call that injects the correction fragment's dependencies.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction;

public interface CorrectionInjector {
  void injectCorrection();
}
