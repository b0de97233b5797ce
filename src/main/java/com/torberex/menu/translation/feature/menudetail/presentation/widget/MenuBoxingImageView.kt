/*
 * Shows a zoomable menu photo with rounded boxes drawn over regions and reports which box a tap
 * lands in. Box coordinates are in the original image's pixels. sX and sY scale them to the
 * drawable's size, and the image matrix maps them to the screen on each draw. The photo tap
 * handler compares the tap position with each box's scaled bounds and passes the first match to
 * the listener set by setOnBoxClickListener. drawBoxes supplies the boxes and the original size,
 * so it must run before the first draw or tap reads sX or sY.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.torberex.menu.translation.R

import com.github.chrisbanes.photoview.PhotoView

class MenuBoxingImageView : PhotoView {
    private var boxClickListener: ((BoxItem) -> Unit)? = null

    var boxes: List<BoxItem> = emptyList()

    /**
     * The scale is worked out once, on first read, from the current drawable and original size,
     * and later changes are not read again. For example, a 2000 px wide original shown as a 1000
     * px drawable gives sX = 0.5.
     */
    private val sX by lazy { drawable.intrinsicWidth.toFloat() / originalWidth }
    private val sY by lazy { drawable.intrinsicHeight.toFloat() / originalHeight }

    var originalWidth = 0
    var originalHeight = 0

    internal val backgroundColor by lazy { context.getColor(R.color.menu_stroke_background) }

    /**
     * This is the wide outline painted under the thin colored stroke, so each box has a
     * contrasting edge.
     */
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = backgroundColor
        strokeWidth = 6f
    }

    private val selectedFillPaint = Paint().apply {
        color = context.getColor(R.color.system_blue)
        strokeWidth = 3f
        // Gives a very faint tint over selected boxes, at alpha 25 out of 255.
        alpha = 25
    }

    private val selectedStrokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = context.getColor(R.color.system_blue)
        strokeWidth = 3f
    }

    private val unselectedFillPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        alpha = 50
    }

    private val unselectedStrokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.maximumScale = 10f
        this.setOnPhotoTapListener { view, xRatio, yRatio ->
            // Tap position and box bounds are compared as percentages
            val xRatio = xRatio * 100f
            val yRatio = yRatio * 100f

            val drawableIntrinsicWidth = drawable.intrinsicWidth
            val drawableIntrinsicHeight = drawable.intrinsicHeight

            // find returns the first box in list order that contains the point, so among
            // overlapping boxes the earlier one wins. When no box matches, no callback is made.
            val clickedBox = boxes.find {
                // Both the tap and the bounds are percentages of the drawable. A box left edge at
                // 500 px, in a 2000 px original shown as a 1000 px drawable, gives 500 / 1000 *
                // 0.5 * 100 = 25.
                val left = it.coordinate.left / drawableIntrinsicWidth.toFloat() * sX * 100f
                val right = it.coordinate.right / drawableIntrinsicWidth.toFloat() * sX * 100f
                val top = it.coordinate.top / drawableIntrinsicHeight.toFloat() * sY * 100f
                val bottom = it.coordinate.bottom / drawableIntrinsicHeight.toFloat() * sY * 100f

                xRatio in left..right && yRatio in top..bottom
            }
            clickedBox?.let { box ->
                boxClickListener?.invoke(box)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        boxes.forEach { boxItem ->
            val (fillPaint, strokePaint) = if (boxItem.isSelected) {
                selectedFillPaint to selectedStrokePaint
            } else {
                unselectedFillPaint to unselectedStrokePaint
            }

            // Boxes are not painted while no drawable is set.
            this.drawable?.let {
                val left = boxItem.coordinate.left * sX
                val top = boxItem.coordinate.top * sY
                val right = boxItem.coordinate.right * sX
                val bottom = boxItem.coordinate.bottom * sY

                val rectBounds = RectF(left, top, right, bottom)
                // mapRect applies the current zoom and pan, so the boxes stay on the photo as it
                // is scaled and moved.
                imageMatrix.mapRect(rectBounds)

                // Each box is painted in three layers: first the wide border, then the fill, then
                // the thin stroke. Later layers cover earlier ones.
                canvas.drawRoundRect(rectBounds, 5f, 5f, borderPaint)
                canvas.drawRoundRect(rectBounds, 5f, 5f, fillPaint)
                canvas.drawRoundRect(rectBounds, 5f, 5f, strokePaint)
            }
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnBoxClickListener(listener: (BoxItem) -> Unit) {
        this.boxClickListener = listener
    }

    /**
     * Call once the menu image is shown: the boxes and the original size come from the model.
     */
    fun drawBoxes(uiModel: MenuBoxingUiModel) = MenuBoxingImageUpdate(this, uiModel).invoke()
}
