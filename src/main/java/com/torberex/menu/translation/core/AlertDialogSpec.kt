/*
 * Describes an alert dialog: optional illustration, title, message and button texts, each with its
 * own alignment, plus button styling and whether the dialog can be cancelled. The visibility flags
 * are computed from the content fields, so they never fall out of step with them.
 */
package com.torberex.menu.translation.core

import java.io.Serializable

data class AlertDialogSpec constructor(
    val illustrationImage: Int?,
    val illustrationImageAlign: DialogAlign,
    val title: CharSequence?,
    val titleAlign: DialogAlign,
    val message: CharSequence?,
    val messageAlign: DialogAlign,
    val positiveText: CharSequence?,
    val negativeText: CharSequence?,
    @Transient val positiveClicked: DialogButtonClickListener,
    @Transient val negativeClicked: DialogButtonClickListener,
    val buttonSize: DialogButtonSize,
    val buttonAlign: DialogAlign,
    val buttonLineType: DialogButtonLineType,
    val cancelable: Boolean
) : Serializable {

    /**
     * Each flag is true exactly when its field is non-null; for example, title = null hides the
     * title.
     */
    val visibleIllustration: Boolean get() = illustrationImage != null

    val visibleTitle: Boolean get() = title != null

    val visibleMessage: Boolean get() = message != null

    val visiblePositiveButton: Boolean get() = positiveText != null

    val visibleNegativeButton: Boolean get() = negativeText != null
}
