/*
 * Swipe-to-refresh container that, on creation, cycles its spinner through the colors of the
 * refresh_colors array and draws it on the elevated default background color.
 */
package com.torberex.menu.translation.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torberex.menu.translation.R

class ColoredSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    init {
        context.resources.getIntArray(R.array.refresh_colors).apply {
            setColorSchemeColors(*this)
        }

        setProgressBackgroundColorSchemeResource(R.color.bg_default_elevated)
    }

}
