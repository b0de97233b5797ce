/*
 * Turns each text change into an intent: the pair's first function maps the new text, and the
 * second receives the result.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import android.text.Editable
import android.text.TextWatcher
import com.torberex.menu.translation.core.mvi.MviIntent

class PairTextWatcher<I : MviIntent>(
    private val pair: Pair<(String) -> I?, (I) -> Unit>
): TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.toString()?.let {
            // When the mapper returns null, this change is dropped and no intent is sent.
            pair.first(it)?.let(pair.second)
        }
    }
}
