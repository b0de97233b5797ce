/*
 * Wraps a click action so that calling listener() runs the stored lambda.
 */
package com.torberex.menu.translation.core

import java.io.Serializable
import kotlin.jvm.JvmInline

@JvmInline
value class DialogButtonClickListener (val action: () -> Unit) : Serializable

operator fun DialogButtonClickListener.invoke() = action()
