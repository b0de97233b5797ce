/*
 * Builds a new anti-aliased stroke Paint on each call, coloured from RectOverlayView.paintColorOf
 * for the overlay, with stroke width t_2.C(2).
 */
package com.torberex.image.rectangle.detection.widget

import android.graphics.Paint
import kotlin.jvm.internal.t_2

class RectOverlayViewPaintResult(val overlay: RectOverlayView) : () -> Paint {
    override fun invoke() = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = RectOverlayView.paintColorOf(overlay)

        strokeWidth = t_2.C(2)
    }
}
