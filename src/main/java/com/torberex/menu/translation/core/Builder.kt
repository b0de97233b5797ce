/*
 * A mutable settings holder for an alert dialog, filled in either through its properties or
 * through the chaining methods, each of which returns this same instance. Button size and line
 * type are constructor-only vals, so they must be chosen when the instance is created. Both click
 * listeners default to empty actions, so they are never null.
 */
package com.torberex.menu.translation.core

data class Builder(
    var illustrationImage: Int? = null,
    var illustrationImageAlign: DialogAlign = DialogAlign.CENTER,
    var title: CharSequence? = null,
    var titleAlign: DialogAlign = DialogAlign.START,
    var message: CharSequence? = null,
    var messageAlign: DialogAlign = DialogAlign.START,
    var positiveText: CharSequence? = null,
    var negativeText: CharSequence? = null,
    var positiveClicked: DialogButtonClickListener = DialogButtonClickListener { },
    var negativeClicked: DialogButtonClickListener = DialogButtonClickListener { },
    val buttonSize: DialogButtonSize = DialogButtonSize.WRAP_CONTENT,
    var buttonAlign: DialogAlign = DialogAlign.END,
    val buttonLineType: DialogButtonLineType = DialogButtonLineType.SINGLE_LINE,
    var cancelable: Boolean = true
) {
    // Under a JVM name of its own because the var positiveClicked already generates a JVM setter
    // called setPositiveClicked with the same parameter, and the two would otherwise clash.
    @JvmName("setPositiveClickListener")
    fun setPositiveClicked(listener: DialogButtonClickListener) {
        positiveClicked = listener
    }

    @JvmName("setNegativeClickListener")
    fun setNegativeClicked(listener: DialogButtonClickListener) {
        negativeClicked = listener
    }

    // Fluent forms of the setters above, for use inside apply { }.
    fun title(title: CharSequence?) = apply { this.title = title }

    fun message(message: CharSequence?) = apply { this.message = message }

    fun positiveText(text: CharSequence?) = apply { positiveText = text }

    fun negativeText(text: CharSequence?) = apply { negativeText = text }

    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    // Wraps the plain lambda in a DialogButtonClickListener and replaces any earlier listener, so
    // only the last call counts.
    fun positiveClicked(action: () -> Unit) = apply { positiveClicked = DialogButtonClickListener(action) }

    fun negativeClicked(action: () -> Unit) = apply { negativeClicked = DialogButtonClickListener(action) }
}

/**
 * The name the callers build dialog specs by.
 */
typealias DialogSpecBuilder = Builder
