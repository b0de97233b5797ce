/*
 * A camera screen that lays a rectangle overlay over the preview and sends frames to a
 * rectangle-detection analyzer. The analyzer callback pushes each detection result into the
 * overlay. When a camera shot is chosen, the overlay's current rectangleResult goes with the URI
 * to the detect-crop screen, while gallery picks carry none. initView adds and constrains the
 * overlay before the base setup runs. onDestroyView detaches the overlay so it can be added again.
 */
package com.torberex.image.picker.camera

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.constraintlayout.widget.ConstraintSet
import com.torberex.image.camera.BaseCamera
import com.torberex.image.camera.ImageSource
import com.torberex.image.rectangle.detection.analyzer.RectangleDetectionImageAnalyzer
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.widget.RectOverlayView
import com.torberex.menu.translation.core.ext.setToolbarTitle
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs

class DetectCamera : BaseCamera() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The overlay is created once per fragment instance and reused when the view is rebuilt. That
     * is why onDestroyView removes it from its parent, since adding a view that still has a parent
     * throws.
     */
    private val rectOverlay by lazy {
        RectOverlayView(requireContext()).apply {
            // ConstraintSet needs a real id to refer to this view.
            id = View.generateViewId()
        }
    }

    private val rectangleDetection by lazy {
        // Each result from the analyzer is routed to rectangleImageAnalyzerListener.
        RectangleDetectionImageAnalyzer(::rectangleImageAnalyzerListener)
    }

    private val imageAnalyzerList by lazy {
        listOf(rectangleDetection)
    }

    override fun onCancel() {
        setToolbarTitle(LangSet["place_process_item_shoot"], null)
    }

    override fun onImageSelected(uri: Uri, imageSource: ImageSource) {
        when (imageSource) {
            ImageSource.CAMERA -> withBinding {
                navigateWithSafeArgs(
                    direction = ActionDetectCameraToDetectImageCrop(
                        imageUri = uri,
                        detectResult = rectOverlay.rectangleResult
                    )
                )
            }

            ImageSource.GALLERY -> navigateWithSafeArgs(
                ActionDetectCameraToDetectImageCrop(
                    imageUri = uri,
                    detectResult = null
                )
            )

            else -> Unit
        }
    }

    override fun initView() {
        withBinding {
            withBinding {
                container.addView(rectOverlay)
                rectOverlay.apply {
                    // The overlay starts with empty result lists so it draws nothing until
                    // detections arrive.
                    stableResults = listOf()
                    candidateResults = listOf()
                    postInvalidate()
                }

                // Pin the overlay to the preview bounds, both at a 3:4 ratio
                val constraintSet = ConstraintSet()
                constraintSet.apply {
                    // clone copies the container's current constraints, so only the overlay and
                    // preview constraints below are changed.
                    clone(container)
                    connect(rectOverlay.id, ConstraintSet.START, cameraPreview.id, ConstraintSet.START)
                    connect(rectOverlay.id, ConstraintSet.TOP, cameraPreview.id, ConstraintSet.TOP)
                    connect(rectOverlay.id, ConstraintSet.END, cameraPreview.id, ConstraintSet.END)
                    connect(rectOverlay.id, ConstraintSet.BOTTOM, cameraPreview.id, ConstraintSet.BOTTOM)
                    getConstraint(rectOverlay.id).layout.dimensionRatio = "3:4"
                    // A width and height of 0 mean match-constraints, which lets the 3:4 ratio
                    // size both views inside the bounds they are connected to.
                    getConstraint(rectOverlay.id).layout.mWidth = 0
                    getConstraint(rectOverlay.id).layout.mHeight = 0
                    getConstraint(cameraPreview.id).layout.dimensionRatio = "3:4"
                    getConstraint(cameraPreview.id).layout.mWidth = 0
                    getConstraint(cameraPreview.id).layout.mHeight = 0
                    applyTo(container)
                }
            }

            // The base setup runs only after the overlay has been added and constrained.
            super.initView()
        }
    }

    override fun onDestroyView() {
        (rectOverlay.parent as? ViewGroup)?.removeView(rectOverlay)
        super.onDestroyView()
    }

    /**
     * The same single-analyzer list instance is returned on every call.
     */
    override fun getAnalyzers(): List<ImageAnalysis.Analyzer> {
        return imageAnalyzerList
    }

    private fun rectangleImageAnalyzerListener(
        detectionResult: DetectionResult
    ) {
        withBinding {
            // Every detection goes into the overlay, which holds the rectangleResult that is read
            // later when a camera image is chosen.
            rectOverlay.addResult(detectionResult)
        }
    }
}
