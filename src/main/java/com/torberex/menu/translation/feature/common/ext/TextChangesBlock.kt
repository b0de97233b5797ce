/*
 * A suspending producer body that attaches a TextChangeListener bound to the producer scope. It
 * then suspends in awaitClose until the channel closes, and at that point removes the listener
 * from the EditText.
 */
package com.torberex.menu.translation.feature.common.ext

import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class TextChangesBlock(
  private val textView: EditText
) : suspend (ProducerScope<CharSequence?>) -> Unit {
  @OptIn(ExperimentalCoroutinesApi::class)
  override suspend fun invoke(scope: ProducerScope<CharSequence?>) {
    TextChangeListener(scope).apply {
      textView.addTextChangedListener(this)

      scope.awaitClose {
        textView.removeTextChangedListener(this)
      }
    }
  }
}
