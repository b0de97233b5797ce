package com.torberex.image.camera

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.Ref
import logging.Logger
import toast.makeToast

/**
 * Binds the use cases to the camera fragment's lifecycle once the provider is ready, shows the
 * preview in previewView and hands the bound camera back through cameraProviderRef.
 */
internal fun ListenableFuture<ProcessCameraProvider>.bindCamera(
    camera: BaseCamera,
    cameraProviderRef: Ref.ObjectRef<Camera?>,
    cameraSelector: CameraSelector,
    preview: Preview,
    imageCapture: ImageCapture,
    imageAnalysis: ImageAnalysis,
    previewView: PreviewView,
    context: Context,
) {
    val cameraProvider = get()
    // Clears earlier bindings so a second run does not bind the same use cases twice.
    cameraProvider.unbindAll()
    try {
        cameraProviderRef.element = cameraProvider.bindToLifecycle(
            camera, cameraSelector, preview, imageCapture, imageAnalysis
        )
        preview.setSurfaceProvider(previewView.surfaceProvider)
    } catch (e: Exception) {
        context.makeToast(e.message)
        Logger.error(e)
    }
}
