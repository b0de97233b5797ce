/*
 * Container that reports every touch event passing through it to an optional callback without
 * consuming it.
 */
package com.torberex.menu.translation.feature.common.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchableWrapper(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField
    var touchAction: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Runs before normal dispatch and does not change its result; null events skip the
        // callback.
        event?.let { touchAction?.invoke(it) }

        return super.dispatchTouchEvent(event)
    }

    fun setupTouchAction(action: (MotionEvent) -> Unit) {
        touchAction = action
    }
}
