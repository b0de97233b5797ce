/*
 * Applies a box model to a MenuBoxingImageView as a callable task: it copies the boxes and the
 * original size, tints the view, and schedules a redraw through postInvalidate.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.widget

class MenuBoxingImageUpdate(private val view: MenuBoxingImageView, private val menuImage: MenuBoxingUiModel) : () -> Unit {

    override fun invoke() {
        view.boxes = menuImage.boxes
        view.originalWidth = menuImage.width
        view.originalHeight = menuImage.height
        view.setColorFilter(view.backgroundColor)
        view.postInvalidate()
    }
}
