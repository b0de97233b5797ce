package com.torberex.menu.translation.feature.menudetail.presentation.widget

/**
 * What MenuBoxingImageView shows: the menu image url, its original size, and the boxes to draw
 * over it.
 */
data class MenuBoxingUiModel(
    val url: String,
    val width: Int,
    val height: Int,
    val boxes: List<BoxItem>
)
