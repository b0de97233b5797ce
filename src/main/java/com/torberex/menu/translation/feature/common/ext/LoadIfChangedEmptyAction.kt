/*
 * A private no-argument callback that does nothing when invoked.
 */
package com.torberex.menu.translation.feature.common.ext

private class LoadIfChangedEmptyAction : () -> Unit {
  override fun invoke() = Unit
}
