/*
 * Returns the theme-resolved system blue colour resource each time it is invoked.
 */
package com.torberex.image.rectangle.detection.widget

import android.content.Context
import com.torberex.menu.translation.R

class RectOverlayViewColorSystemBlue(val context: Context) : () -> Int {
    override fun invoke() = context.resources.getColor(R.color.color_system_blue_primary, context.theme)
}
