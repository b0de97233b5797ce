/*
 * Wraps one bindCamera call as a Runnable, so that camera binding can be handed to anything that
 * runs a Runnable. The provider future, use cases, preview view and context are all captured when
 * the object is built.
 */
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

class CameraSetupRunnable(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val cameraProviderRef: Ref.ObjectRef<Camera?>,
    private val camera: BaseCamera,
    private val cameraSelector: CameraSelector,
    private val preview: Preview,
    private val imageCapture: ImageCapture,
    private val imageAnalysis: ImageAnalysis,
    private val previewView: PreviewView,
    private val context: Context,
) : Runnable {
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = cameraProviderFuture

    /**
     * Each run repeats the full bind with the same captured use cases. Nothing is cached between
     * calls.
     */
    override fun run() {
        cameraProviderFuture.bindCamera(
            camera = camera,
            cameraProviderRef = cameraProviderRef,
            cameraSelector = cameraSelector,
            preview = preview,
            imageCapture = imageCapture,
            imageAnalysis = imageAnalysis,
            previewView = previewView,
            context = context,
        )
    }
}
