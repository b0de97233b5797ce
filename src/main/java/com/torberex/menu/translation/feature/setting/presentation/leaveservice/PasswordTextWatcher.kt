/*
 * Forwards each edit of the password field: onTextChanged builds an intent from the new text with
 * pair.first and passes it to pair.second.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(private val pair: Pair<(String) -> LeaveServiceIntent?, (LeaveServiceIntent) -> Unit>): TextWatcher {

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text sends nothing, and neither does a null intent from the mapper.
        s?.toString()?.let {
            val intent = pair.first.invoke(it)
            intent?.let(pair.second::invoke)
        }
    }
}
