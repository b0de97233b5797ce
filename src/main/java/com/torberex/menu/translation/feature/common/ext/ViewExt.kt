package com.torberex.menu.translation.feature.common.ext

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

/** dp -> px with the screen density. */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The status label of a menu (empty for a finished or new one). */
fun MenuStatus.statusText(): String = when (this) {
    MenuStatus.Review -> LangSet["place_status_1"]
    MenuStatus.Translating -> LangSet["place_status_2"]
    MenuStatus.Rejected -> LangSet["menu_img_status_reject"]
    MenuStatus.Complete, MenuStatus.None -> ""
}

/** The background of the status label. */
fun MenuStatus.statusBackground(): Int = when (this) {
    MenuStatus.Review, MenuStatus.Translating -> R.drawable.bg_status_orange
    MenuStatus.Rejected -> R.drawable.bg_status_red
    MenuStatus.Complete -> R.drawable.bg_status_green
    MenuStatus.None -> R.drawable.bg_status_gray
}

fun MenuStatus.getStatusText(): String = statusText()

fun MenuStatus.getStatusBackgroundRes(): Int = statusBackground()

/**
 * Link span of the index-th link text: a tap runs the index-th callback.
 */
class LinkClickableSpan(
    private val onClickLinkText: Array<out (() -> Unit)?>,
    private val index: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickLinkText.getOrNull(index)?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
