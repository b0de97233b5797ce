/*
 * Coil image-view target that shows the loaded drawable or error placeholder through
 * ImageViewTarget, then runs onCompleteAction after either outcome; the super call runs first, so
 * the image is set before the action fires.
 */
package com.torberex.menu.translation.core.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget

/**
 * Invoke [onCompleteAction] if [onSuccess] or [onError] func is called.
 */

class CustomImageViewTarget(
    view: ImageView,
    private val onCompleteAction: () -> Unit = CustomImageViewTarget1,
) : ImageViewTarget(view) {
    private val imageView: ImageView = view

    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        onCompleteAction()
    }

    override fun onError(errorPlaceholder: Drawable?) {
        super.onError(errorPlaceholder)
        onCompleteAction()
    }

    override val view: ImageView
        get() = imageView
}
