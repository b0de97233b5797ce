package com.torberex.image.camera

import android.content.Context
import androidx.camera.core.c0_2
import androidx.camera.core.f1
import androidx.camera.core.n0_2
import androidx.camera.core.p_2
import androidx.camera.view.PreviewView
import kotlin.jvm.internal.Ref
import v.b_2
import y8.a_2

/**
 * Wraps one bindCamera call as a Runnable, so binding can be handed to whatever runs it later;
 * every binding input is captured at construction.
 */
class CameraSetupRunnable(
    cameraProviderFuture: b_2,
    private val cameraProviderRef: Ref.ObjectRef<*>,
    private val camera: BaseCamera,
    private val cameraSelector: p_2,
    private val preview: f1,
    private val imageCapture: n0_2,
    private val imageAnalysis: c0_2,
    private val previewView: PreviewView,
    private val context: Context,
) : Runnable {
    private val cameraProviderFuture: a_2 = cameraProviderFuture

    /**
     * Each run binds again with the same captured inputs; the provider is passed on through
     * cameraProviderRef, not returned.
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
