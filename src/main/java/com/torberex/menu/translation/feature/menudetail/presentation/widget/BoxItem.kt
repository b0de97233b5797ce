package com.torberex.menu.translation.feature.menudetail.presentation.widget

import app.data.Coordinate

/**
 * One OCR text box drawn over the menu image: the origin item's id, its bounds in original image
 * pixels, and whether it is the selected one. A box whose isEnabled is true takes no taps.
 */
data class BoxItem(
    val id: Long,
    val isSelected: Boolean,
    val coordinate: Coordinate,
    val isEnabled: Boolean = false
)
