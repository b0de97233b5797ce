package com.torberex.menu.translation.feature.common.ext

import com.google.android.material.textfield.TextInputLayout

/**
 * Puts the state's text into the layout's EditText only when it differs, so the cursor and the
 * text watchers are left alone while the user is typing.
 */
object TextInputExt {
    @JvmStatic
    fun bindText(inputLayout: TextInputLayout, text: String?) {
        val editText = inputLayout.editText ?: return
        if (editText.text?.toString() != text) {
            editText.setText(text)
            editText.setSelection(editText.text?.length ?: 0)
        }
    }
}

fun TextInputLayout.setInputText(text: String?) = TextInputExt.bindText(this, text)

fun TextInputLayout.setInputLayoutText(text: String?) = TextInputExt.bindText(this, text)

fun TextInputLayout.setEditTextValue(text: String?) = TextInputExt.bindText(this, text)

fun TextInputLayout.bindTextInput(text: String?) = TextInputExt.bindText(this, text)
