/*
 * A private no-argument callback whose invocation does nothing and returns Unit.
 */
package com.torberex.menu.translation.feature.common.ext

private class LoadThumbnailEmptyAction : () -> Unit {
  override fun invoke() = Unit
}
