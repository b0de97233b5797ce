/*
 * Dispatches a click by kind: 0 sends Refresh to a MenuDetail target; any other kind treats target
 * as a ClearableInput, empties its text and calls onTextCleared.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.view.View
import widget.ClearableInput

class DetailClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A target of the wrong type for its kind fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                (target as MenuDetail).sendIntent(MenuDetailAction.Refresh)
            }
            else -> {
                (target as ClearableInput).apply {
                    val input = editText
                    if (input != null) {
                        input.text?.clear()
                        onTextCleared()
                    }
                }
            }
        }
    }
}
