package com.torberex.image.picker.camera

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.c0_2
import androidx.constraintlayout.widget.b_2
import com.torberex.image.camera.BaseCamera
import com.torberex.image.camera.ImageSource
import com.torberex.image.rectangle.detection.analyzer.RectangleDetectionImageAnalyzer
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.widget.RectOverlayView
import com.torberex.menu.translation.core.ext.setToolbarTitle
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs

/**
 * Camera screen that feeds the preview to rectangle detection and draws the results on an overlay
 * laid over the preview.
 */
class DetectCamera : BaseCamera() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lazy because requireContext() needs an attached fragment; the generated id lets the
     * constraints below refer to the overlay.
     */
    private val rectOverlay by lazy {
        RectOverlayView(requireContext()).apply {
            id = View.generateViewId()
        }
    }

    private val rectangleDetection by lazy {
        RectangleDetectionImageAnalyzer(::rectangleImageAnalyzerListener)
    }

    /**
     * Built once, so getAnalyzers returns the same analyzer instance on every call.
     */
    private val imageAnalyzerList by lazy {
        listOf(rectangleDetection)
    }

    override fun onCancel() {
        setToolbarTitle(LangSet["place_process_item_shoot"])
    }

    override fun onImageSelected(uri: Uri, imageSource: ImageSource) {
        when (imageSource) {
            // Only camera captures carry the rectangle found in the preview; gallery images pass
            // null, and any other source is ignored.
            ImageSource.CAMERA -> withBinding {
                navigateWithSafeArgs(
                    actions = ActionDetectCameraToDetectImageCrop(
                        imageUri = uri,
                        rectangleData = rectOverlay.rectangleResult
                    )
                )
            }

            ImageSource.GALLERY -> navigateWithSafeArgs(
                ActionDetectCameraToDetectImageCrop(
                    imageUri = uri,
                    rectangleData = null
                )
            )

            else -> Unit
        }
    }

    override fun initView() {
        withBinding {
            withBinding {
                // The overlay must be a child of container before the constraint block below
                // refers to its id.
                container.addView(rectOverlay)
                rectOverlay.apply {
                    // Clears results left over from an earlier view, so the overlay starts empty.
                    stableResults = listOf()
                    candidateResults = listOf()
                    postInvalidate()
                }

                // Pin the overlay to the preview bounds, both at a 3:4 ratio
                val constraintSet = b_2()
                constraintSet.apply {
                    c(container)
                    d(rectOverlay.id, 6, previewView.id, 6)
                    d(rectOverlay.id, 3, previewView.id, 3)
                    d(rectOverlay.id, 7, previewView.id, 7)
                    d(rectOverlay.id, 4, previewView.id, 4)
                    g(rectOverlay.id).d.y = "3:4"
                    g(rectOverlay.id).d.b = 0
                    g(rectOverlay.id).d.c = 0
                    g(previewView.id).d.y = "3:4"
                    g(previewView.id).d.b = 0
                    g(previewView.id).d.c = 0
                    a(container)
                }
            }

            super.initView()
        }
    }

    override fun onDestroyView() {
        (rectOverlay.parent as? ViewGroup)?.removeView(rectOverlay)
        super.onDestroyView()
    }

    override fun getAnalyzers(): List<c0_2.a_2> {
        return imageAnalyzerList
    }

    private fun rectangleImageAnalyzerListener(
        detectionResult: DetectionResult
    ) {
        withBinding {
            rectOverlay.addResult(detectionResult)
        }
    }
}
