/*
 * Wraps a string callback as a suspend function that calls it directly.
 */
package com.torberex.menu.translation.feature.common.ext

internal class DebouncedWatchAction(
  private val watchAction: (String) -> Unit
) : suspend (String) -> Unit {
  override suspend fun invoke(data: String) {
    watchAction(data)
  }
}
