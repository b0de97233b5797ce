package com.torberex.menu.translation.core

/**
 * Click listeners default to no-ops, so they never need null checks. Button size and line type are
 * fixed at construction; the other fields can change.
 */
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
)
