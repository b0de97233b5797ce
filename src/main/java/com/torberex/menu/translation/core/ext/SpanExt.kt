package com.torberex.menu.translation.core.ext

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.color

/**
 * The text in the given colour, ready to be appended with appendSpan.
 */
fun coloredText(@ColorInt color: Int, text: CharSequence): SpannedString =
    buildSpannedString { color(color) { append(text) } }

/**
 * Appends a text together with its spans.
 */
fun SpannableStringBuilder.appendSpan(text: CharSequence): SpannableStringBuilder = append(text)
