/*
 * Turns a filled Builder into an AlertDialogSpec and converts DialogAlign values into numbers that
 * views can use.
 */
package com.torberex.menu.translation.core

import android.view.View

internal fun Builder.toAlertDialogSpec(): AlertDialogSpec {
    // Copies each field one to one, so the spec takes the builder's values at call time. The
    // listener objects themselves are shared, not rebuilt.
    return AlertDialogSpec(
        illustrationImage = this.illustrationImage,
        illustrationImageAlign = this.illustrationImageAlign,
        title = this.title,
        titleAlign = this.titleAlign,
        message = this.message,
        messageAlign = this.messageAlign,
        positiveText = this.positiveText,
        negativeText = this.negativeText,
        positiveClicked = this.positiveClicked,
        negativeClicked = this.negativeClicked,
        buttonSize = this.buttonSize,
        buttonAlign = this.buttonAlign,
        buttonLineType = this.buttonLineType,
        cancelable = this.cancelable
    )
}

// Maps the alignment to a View text alignment value.
internal fun DialogAlign.toGravity(): Int {
    // START and END map to the VIEW_ variants, which follow the view's layout direction, so they
    // flip under right-to-left layouts.
    return when (this) {
        DialogAlign.START -> View.TEXT_ALIGNMENT_VIEW_START
        DialogAlign.CENTER -> View.TEXT_ALIGNMENT_CENTER
        DialogAlign.END -> View.TEXT_ALIGNMENT_VIEW_END
    }
}

/**
 * Gives a fraction along the free space, where 0 is the start edge and 1 the end edge. CENTER sits
 * halfway, at 0.5.
 */
internal fun DialogAlign.toBias(): Float {
    return when (this) {
        DialogAlign.START -> 0f
        DialogAlign.CENTER -> 0.5f
        DialogAlign.END -> 1f
    }

}
