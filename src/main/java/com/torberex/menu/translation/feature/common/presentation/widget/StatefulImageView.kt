/*
 * Loads pictures into an image view through Coil according to an ImageState, skipping the work
 * when the new state equals the current one. Callers drive it through setState, which enqueues an
 * asynchronous request and then records the state.
 */
package com.torberex.menu.translation.feature.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.CustomImageViewTarget

class StatefulImageView : AppCompatImageView {

    /**
     * Writing this field directly bypasses loading and makes a later setState with an equal value
     * do nothing.
     */
    @JvmField
    var state: ImageState = ImageState.Idle

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setState(state: ImageState) {
        // Equality uses data-class equals for UpLoaded, so an equal image is not reloaded.
        if (this.state == state) return

        when (state) {
            // Idle enqueues nothing, so whatever the view already shows stays visible.
            ImageState.Idle -> {
            }
            ImageState.Placeholder -> {
                val loader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(R.drawable.img_placeholder)
                    .target(CustomImageViewTarget(this) {})
                    .placeholder(R.drawable.ic_img_default_placeholder)
                    .error(R.drawable.ic_img_default_placeholder)
                    .build()
                loader.enqueue(request)
            }
            is ImageState.UpLoaded -> {
                val uri = state.image.url
                val loader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(uri)
                    .target(CustomImageViewTarget(this) {})
                    .placeholder(R.drawable.ic_img_default_placeholder)
                    .error(R.drawable.ic_img_default_placeholder)
                    .crossfade(true)
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_placeholder)
                    .build()
                loader.enqueue(request)
            }
        }
        // Recorded right after enqueueing, before the asynchronous load finishes.
        this.state = state
    }
}
