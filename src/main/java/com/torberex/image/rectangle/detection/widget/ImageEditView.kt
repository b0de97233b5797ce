/*
 * Shows a down-sampled image with an editable quadrilateral drawn over it, and crops the
 * full-resolution image to that quadrilateral. The corner points are kept in down-sampled image
 * coordinates. onDraw seeds them once, from the detection result or from an inset hint rectangle,
 * and then calls renderOverlay. renderOverlay draws the circles and edges on a copy of
 * downSampleSrc and sets the result as the view's bitmap. getImage scales the points up to src
 * resolution and perspective-warps that region into an upright bitmap. src and downSampleSrc must
 * be assigned before either method runs. The companion object exposes the view-to-image scale
 * factors and a clamping helper.
 */
package com.torberex.image.rectangle.detection.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.widget.ImageView
import app.bitmap.BitmapConverter
import app.util.AppUtils
import com.torberex.image.rectangle.detection.distance
import com.torberex.image.rectangle.detection.scale
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.dto.Rectangle
import com.torberex.menu.translation.R
import kotlin.jvm.internal.t_2
import kotlin.math.roundToInt
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point as Point2
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * display image and rectangle, and allow users to set rectangle
 */
class ImageEditView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs, 0) {
    /**
     * Full-resolution image used only by getImage. Reading it before assignment throws.
     */
    @Volatile
    lateinit var src: Mat
    @Volatile
    lateinit var downSampleSrc: Mat
    /**
     * When this is null, or holds no rectangle, the hint rectangle is used as the starting quad.
     */
    @Volatile
    var detectionResult: DetectionResult? = null

    private val lineColor by lazy {
        context.resources.getColor(R.color.line_color, context.theme)
    }
    private val circleColor by lazy {
        context.resources.getColor(R.color.circle_color, context.theme)

    }

    /**
     * Inset by the same margin on every side. The view-space length t_2.C(24) is divided by sf()
     * to turn it into down-sampled pixels; with sf() = 2.0, a value of 48 gives a 24-pixel inset.
     */
    private val hintRectangle: Rectangle
        get() {
            val imageWidth = downSampleSrc.cols()
            val imageHeight = downSampleSrc.rows()
            val w = (t_2.C(24) / sf()).roundToInt()
            val h = (t_2.C(24) / sf()).roundToInt()
            val topLeft = Point(w, h)
            val topRight = Point(imageWidth - w, h)
            val bottomLeft = Point(w, imageHeight - h)
            val bottomRight = Point(imageWidth - w, imageHeight - h)
            return Rectangle(topLeft, topRight, bottomLeft, bottomRight)
        }

    private val rectangle: Rectangle
        get() {
            return detectionResult?.rectangle ?: hintRectangle
        }

    /**
     * list of points that :topLeft, topright, bottomright, bottomLeft
     */
    @Volatile
    @JvmField
    var points = arrayOf<Point2>()

    /**
     * Holds one flag per entry of points, all starting false.
     */
    @JvmField
    val pointSelected = arrayOfNulls<Boolean>(4).map {
        false
    }.toTypedArray()

    /**
     * View pixels per down-sampled pixel horizontally. For example, measuredWidth 1080 over 540
     * columns gives 2.0.
     */
    private fun sfx() = measuredWidth.toDouble() / downSampleSrc.cols().toDouble()

    private fun sfy() = measuredHeight.toDouble() / downSampleSrc.rows().toDouble()
    /**
     * Uses sfx when the screen aspect ratio is below the image's, meaning width limits the fit.
     * Example: a 1080x2340 screen (0.46) and a 540x720 image (0.75) choose sfx. The ratio comes
     * from the display metrics, not from the view's own size.
     */
    private fun sf() = if ((Resources.getSystem().displayMetrics.widthPixels.toDouble() / Resources.getSystem().displayMetrics.heightPixels.toDouble()) < size().width / size().height) sfx() else sfy()

    @Synchronized
    fun getImage(): Bitmap? {
        // Returns null until onDraw has seeded the points.
        if (points.isEmpty()) {
            return null
        }
        val origSize = src.size()
        val downSampleSize = downSampleSrc.size()

        // Per-axis factors from down-sampled to original pixels. A 4000x3000 source with a
        // 1000x750 down-sample gives 4.0 and 4.0.
        val ra = origSize.width.toFloat() / downSampleSize.width.toFloat()
        val rb = origSize.height.toFloat() / downSampleSize.height.toFloat()
        val convertedPoints = ArrayList<Point>(points.size)

        points.forEach {
            // Coordinates are rounded to whole pixels before scale is applied with ra and rb.
            convertedPoints.add(Point(it.x.roundToInt(), it.y.roundToInt()).scale(ra, rb))
        }

        // fromPoints re-sorts the corners, so the order of points does not matter here. It needs
        // exactly four of them.
        val croppedRect = Rectangle.RectangleFactory.fromPoints(convertedPoints)

        // Each output side is the mean of distance over the two opposite edges, so a skewed quad
        // still gets one width and one height.
        val size = Size(((croppedRect.topLeft.distance(croppedRect.topRight) + croppedRect.bottomLeft.distance(croppedRect.bottomRight)) / 2).toDouble(),
                ((croppedRect.topLeft.distance(croppedRect.bottomLeft) + croppedRect.topRight.distance(croppedRect.bottomRight)) / 2).toDouble())

        val corners = croppedRect.getCorners().map { Point2(it.x.toDouble(), it.y.toDouble()) }
        // order each pair of corners by x so the source quad lines up with the destination quad
        val (topLeft, topRight) = if (corners[0].x < corners[1].x) corners[0] to corners[1] else corners[1] to corners[0]
        // getCorners lists bottomRight before bottomLeft, so in the normal case this comparison
        // swaps them back into left-right order.
        val (bottomLeft, bottomRight) = if (corners[2].x < corners[3].x) corners[2] to corners[3] else corners[3] to corners[2]
        val srcQuad = MatOfPoint2f(topLeft, topRight, bottomLeft, bottomRight)
        // Both quads use the order topLeft, topRight, bottomLeft, bottomRight, so each source
        // corner maps to the matching output corner, which spans 0 to size-1.
        val dstQuad = MatOfPoint2f(Point2(0.0, 0.0), Point2(size.width - 1, 0.0), Point2(0.0, size.height - 1), Point2(size.width - 1, size.height - 1))

        val M = Imgproc.getPerspectiveTransform(srcQuad, dstQuad)
        val dst = Mat()

        // The full-resolution src is warped into an output of the averaged width and height, not
        // into the down-sampled image.
        Imgproc.warpPerspective(src, dst, M, size)
        val bitmap = BitmapConverter.matToBitmap(dst)
        // These Mats hold native memory and are released by hand once the bitmap exists.
        srcQuad.release()
        dstQuad.release()
        M.release()
        dst.release()
        return bitmap
    }

    /**
     * Dividing by sf() sizes the radius in down-sampled pixels, so that it is t_2.C(12) in view
     * pixels.
     */
    private val circleSize
        get() = (t_2.C(12) / sf()).roundToInt()

    private val lineSize
        get() = (t_2.C(2) / sf()).roundToInt()

    /**
     * With no points, this returns downSampleSrc itself. Otherwise it draws on a copy, so
     * downSampleSrc stays free of marks for the next redraw.
     */
    fun renderOverlay(): Mat {
        if (points.isEmpty()) {
            return downSampleSrc
        }
        val temp = Mat()

        downSampleSrc.copyTo(temp)

        // Colour channels are passed in the order red, green, blue, alpha.
        val lineScalar = Scalar(Color.red(lineColor).toDouble(), Color.green(lineColor).toDouble(),
                Color.blue(lineColor).toDouble(), Color.alpha(lineColor).toDouble())

        val circleScalar = Scalar(Color.red(circleColor).toDouble(), Color.green(circleColor).toDouble(),
                Color.blue(circleColor).toDouble(), Color.alpha(circleColor).toDouble())

        // Thickness -1 fills the circle in the circle colour. The second call then outlines it in
        // the line colour.
        points.forEach {point ->
            Imgproc.circle(temp, point, circleSize, circleScalar, -1)
            Imgproc.circle(temp, point, circleSize, lineScalar, lineSize)
        }

        // The edges join points 0-1-2-3-0, so points must hold at least four entries in perimeter
        // order, as getCorners gives them.
        Imgproc.line(temp, points[0], points[1], lineScalar, lineSize)
        Imgproc.line(temp, points[1], points[2], lineScalar, lineSize)
        Imgproc.line(temp, points[2], points[3], lineScalar, lineSize)
        Imgproc.line(temp, points[3], points[0], lineScalar, lineSize)

        // If the conversion yields null, the view keeps its previous bitmap, but the drawn Mat is
        // still returned.
        BitmapConverter.matToBitmap(temp).run {
            this ?: return@run
            AppUtils.setBitmap(this@ImageEditView, this)
        }
        return temp
    }

    private fun size() = downSampleSrc.size()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing until downSampleSrc is assigned, because reading an unassigned lateinit
        // property throws.
        if (!::downSampleSrc.isInitialized) {
            return
        }
        // Seeding happens only once. Later draws leave points and the overlay as they are.
        if (points.isEmpty()) {
            points = rectangle.getCorners().map {
                Point2(it.x.toDouble(), it.y.toDouble())
            }.toTypedArray()
            renderOverlay()

        }
    }

    init {
        setOnTouchListener(RectangleTouchListener(this@ImageEditView))
    }

    /**
     * These static wrappers let Java callers reach the private scale-factor methods.
     */
    companion object {
        @JvmStatic
        fun sfxOf(imageView: ImageEditView): Double {
            return imageView.sfx()
        }

        @JvmStatic
        fun sfyOf(imageView: ImageEditView): Double {
            return imageView.sfy()
        }

        @JvmStatic
        fun sfOf(imageView: ImageEditView): Double {
            return imageView.sf()
        }

        /**
         * Keeps the given coordinates inside the bounds of the down-sampled image.
         */
        @JvmStatic
        fun clampPoint(imageView: ImageEditView, rx: Double, ry: Double): Point2 {
            // The bounds are the image size in view pixels, while rx and ry are in image pixels.
            // With 540 columns and sf 2.0, rx -5 becomes 0.0, rx 600 (scaled 1200, above 1080)
            // becomes 540.0, and rx 300 stays 300.0.
            val width = (imageView.downSampleSrc.cols() * imageView.sf()).roundToInt()
            val height = (imageView.downSampleSrc.rows() * imageView.sf()).roundToInt()
            val scaledX = imageView.sf() * rx
            val scaledY = imageView.sf() * ry
            val resultX = when {
                scaledX < 0.0 -> 0.0
                // Out-of-range values snap to downSampleSrc.cols() rather than to the scaled bound.
                scaledX > width -> imageView.downSampleSrc.cols().toDouble()
                else -> rx
            }
            val resultY = when {
                scaledY < 0.0 -> 0.0
                scaledY > height -> imageView.downSampleSrc.rows().toDouble()
                else -> ry
            }
            return Point2(resultX, resultY)
        }

    }
}
