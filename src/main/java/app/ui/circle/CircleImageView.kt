/*
 * ImageView that paints a ShapeDrawable oval in a color read from a styled attribute at
 * construction, and passes its animation start and end callbacks to an optional listener. The
 * backgroundColor field mirrors the oval's paint color, and setBackgroundColor keeps the two in
 * sync.
 */
package app.ui.circle

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.view.m0
import kotlin.jvm.internal.o_2

/**
 * ImageView with a circular, elevated background that forwards its animation
 * callbacks to [animationListener].
 */
public class CircleImageView(context: Context) : ImageView(context) {
    @JvmField
    public var animationListener: Animation.AnimationListener? = null

    @JvmField
    public var backgroundColor: Int = 0

    init {
        // The product SHADOW_ELEVATION * density is passed on below; for example, a density of 3.0
        // gives 12f.
        val density = this.context.resources.displayMetrics.density

        // Extract the background color of the view in order to set a circular background.
        context.obtainStyledAttributes(o_2.F).let { array ->
            backgroundColor = array.getColor(0, -0x50506)
            // The TypedArray must be recycled, and it is not read afterwards.
            array.recycle()
        }
        ShapeDrawable(OvalShape()).apply {
            m0.i_2.s(this@CircleImageView, SHADOW_ELEVATION * density)
            paint.color = backgroundColor
            m0.d_2.q(this@CircleImageView, this)
        }
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        // super runs first; with no listener set, nothing is forwarded. The argument is the view's
        // current animation.
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setBackgroundColor(color: Int) {
        // If the background is not a ShapeDrawable, the call changes nothing at all: not the
        // paint, not the field, and super is not called.
        if (background is ShapeDrawable) {
            (background as ShapeDrawable).paint.color = color
            backgroundColor = color
        }
    }

    private companion object {
        const val SHADOW_ELEVATION = 4
    }
}
