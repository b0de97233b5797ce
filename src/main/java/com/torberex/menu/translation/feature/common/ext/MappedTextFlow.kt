/*
 * Turns a CharSequence flow into a String flow, converting each element with toString as it is
 * collected.
 */
package com.torberex.menu.translation.feature.common.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedTextFlow(
  private val upstream: Flow<CharSequence>
) : Flow<String> {
  override suspend fun collect(
    collector: FlowCollector<String>
  ) = upstream.collect { charSequence ->
    collector.emit(charSequence.toString())
  }
}
