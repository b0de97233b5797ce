/*
 * A TextWatcher that forwards each onTextChanged sequence, which may be null, into a send channel.
 * trySend never suspends, so when the channel is full or closed the value is dropped.
 */
package com.torberex.menu.translation.feature.common.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel

internal class TextChangeListener(
  private val channel: SendChannel<CharSequence?>
) : TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
  override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    channel.trySend(charSequence)
  }

  override fun afterTextChanged(editable: Editable?) {}
}
