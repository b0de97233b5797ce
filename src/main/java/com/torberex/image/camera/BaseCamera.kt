/*
 * Hosts a CameraX camera screen whose subclasses receive a photo, either shot with the back camera
 * or picked from the device's images. initView wires the buttons to send intents, then checks the
 * camera permission and either binds the preview, capture and analysis use cases at once or
 * requests the permission first. In onEvent, Launch opens an image picker whose result comes back
 * through onActivityResult, and Dismiss takes a picture into the app's files directory on a shared
 * single-thread executor. Both paths end in onImageSelected with the matching ImageSource, while
 * render copies the loading and flash state into the views and into the capture use case.
 */
package com.torberex.image.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torberex.image.camera.databinding.FragmentCameraBinding
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.ext.viewLifecycleScope
import com.torberex.menu.translation.core.mvi.MVIFragment
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.popBackStack
import compat.getCompatDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import toast.makeToast
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the behaviour of onImageSelected and can add frame analyzers through
 * getAnalyzers; view model wiring, event handling, rendering and result handling are final here.
 */
abstract class BaseCamera : MVIFragment<FragmentCameraBinding, MviIntent, CameraState, CameraEvent>(FragmentCameraBinding::inflate), CameraCallback {
    final override val title: String = ""
    final override val closeIcon: Int? = R.drawable.ic_close
    private val cameraViewModel: BaseCameraViewModel by viewModels()

    final override fun getViewModel() = cameraViewModel

    /**
     * Favours shutter speed over image quality for every capture taken through imageCapture.
     */
    private val captureMode = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY

    /**
     * Marked volatile because getExecutor may replace the instance, and capture callbacks and
     * analyzers run on threads other than the main one.
     */
    @Volatile
    private var executor: ExecutorService? = null

    private val contentValues: ContentValues by lazy {
        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
    }

    /**
     * App-private storage, so capturing a photo needs no storage permission.
     */
    private val fileDir: File by lazy {
        requireContext().filesDir
    }
    private val cameraSelector: CameraSelector by lazy {
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }
    private val preview: Preview by lazy {
        Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
    }
    /**
     * Built once and reused across every cameraSetup call; its flash mode is changed later by
     * render, not here.
     */
    private val imageCapture: ImageCapture by lazy {
        ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setCaptureMode(captureMode)
            .build()
    }

    /**
     * CameraX calls this on the executor passed to takePicture, so the result is moved to the main
     * thread before any UI work.
     */
    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            viewLifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Falls back to the file URI of the capture target when CameraX reports no
                    // saved URI; the path matches the one given in onEvent, so each capture
                    // overwrites the previous image.
                    val file = outputFileResults.savedUri ?: Uri.fromFile(File(fileDir, "image.jpg"))
                    onImageSelected(file, ImageSource.CAMERA)
                } catch (exception: Exception) {
                    requireContext().makeToast(LangSet["toast_try_again"])
                } finally {
                    // Sent in finally so Confirm follows both a delivered image and a failed one.
                    sendIntent(CameraAction.Confirm)
                }
            }
        }

        override fun onError(exception: ImageCaptureException) {
            Logger.error(exception)
            // Sends the same Confirm as a successful save, so the screen is not left waiting after
            // a failed capture.
            sendIntent(CameraAction.Confirm)
        }
    }
    // Registered while the fragment is created, as AndroidX requires; it is launched from initView.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map is treated like a grant and goes on to cameraSetup; the alert
            // appears only when at least one requested permission came back denied.
            if (it.isNotEmpty() && it.values.any { isAllow -> !isAllow }) {
                showAlert(
                    DialogSpecBuilder().apply {
                        title = LangSet["req_permission_ttl"]
                        message = LangSet["camera_permission_txt"]
                        negativeText = LangSet["cancel"]
                        positiveText = LangSet["settings"]
                        setPositiveClicked(DialogButtonClickListener {
                            // Builds the package URI for this app so the settings intent opens
                            // this app's details page.
                            val uri = "package:${requireContext().packageName}".toUri()
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            requireActivity().startActivity(intent)
                            // The screen is closed in both dialog branches, so returning from
                            // settings does not land on a camera with no permission.
                            popBackStack()
                        })
                        negativeClicked = DialogButtonClickListener {
                            popBackStack()
                        }
                        // Not cancelable, so the user must pick one of the two buttons, each of
                        // which leaves the screen.
                        cancelable = false
                    }.toAlertDialogSpec()
                )
            } else {
                cameraSetup()
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding {
            tvThumb.text = LangSet["mt_photo_btn"]
            tvFlash.text = LangSet["mt_switch_off_btn"]

            ivThumb.setOnClickListener {
                sendIntent(CameraAction.Retake)
            }

            btnTakePhoto.setOnClickListener {
                sendIntent(CameraAction.Capture)
            }
            btnFlash.setOnClickListener {
                sendIntent(CameraAction.ToggleFlash)
            }

            onCancel()
            // With the permission already granted the camera binds at once; otherwise binding
            // waits for the launcher callback above.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraSetup()
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }

    private fun cameraSetup() {
        binding {
            val context = requireContext()
            // The provider is obtained asynchronously, so binding happens in the listener below
            // once it is ready.
            val processCameraProvider = ProcessCameraProvider.getInstance(context)
            // Filled in only after the listener binds; until then, and after a failed bind, taps
            // on the preview do nothing.
            var camera: Camera? = null
            val lifecycle = this@BaseCamera
            val cameraSelector = this@BaseCamera.cameraSelector
            val preview = this@BaseCamera.preview
            val imageCapture = this@BaseCamera.imageCapture
            // A fresh analysis use case is built on every setup, unlike the lazily created preview
            // and capture use cases.
            val imageAnalyzer = createImageAnalysis()

            processCameraProvider.run {
                addListener(
                    {
                        val cameraProvider = processCameraProvider.get()
                        // Clears earlier bindings first, so calling this setup again rebinds the
                        // reused use cases without conflicting with bindings already in place.
                        cameraProvider.unbindAll()
                        try {
                            // Bound to the fragment's own lifecycle, so CameraX starts and stops
                            // the camera as the fragment does.
                            camera = cameraProvider.bindToLifecycle(
                                lifecycle, cameraSelector, preview, imageCapture, imageAnalyzer
                            )
                            preview.setSurfaceProvider(cameraPreview.surfaceProvider)
                        } catch (e: Exception) {
                            context.makeToast(e.message)
                            Logger.error(e)
                        }
                    }, ContextCompat.getMainExecutor(context)
                )
            }

            // Tap on the preview to focus at that point
            cameraPreview.setOnTouchListener { _, event ->
                when (event.action) {
                    // Consuming ACTION_DOWN is needed for the view to deliver the matching
                    // ACTION_UP.
                    MotionEvent.ACTION_DOWN -> return@setOnTouchListener true
                    MotionEvent.ACTION_UP -> {
                        val meteringPointFactory = cameraPreview.meteringPointFactory
                        // The factory maps view coordinates to sensor coordinates, so the touch
                        // position can be passed straight through.
                        val focusPoint = meteringPointFactory.createPoint(event.x, event.y)
                        val focusAction = FocusMeteringAction
                            .Builder(focusPoint)
                            .setAutoCancelDuration(3, TimeUnit.SECONDS)
                            .build()
                        camera?.cameraControl?.startFocusAndMetering(focusAction)
                        return@setOnTouchListener true
                    }
                    else -> return@setOnTouchListener false
                }
            }

        }
    }

    /**
     * Returns the single worker thread shared by analyzers and captures, creating a new one when
     * none exists or the old one was shut down.
     */
    fun getExecutor(): ExecutorService {
        if (this.executor != null && this.executor?.isShutdown == true) {
            this.executor = null
        }

        return this.executor ?: Executors.newSingleThreadExecutor().apply {
            this@BaseCamera.executor = this
        }
    }

    fun createImageAnalysis(): ImageAnalysis {
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Each analyzer from getAnalyzers is attached on the shared executor; with the default
        // empty list no analyzer is set.
        getAnalyzers().forEach {
            imageAnalysis.setAnalyzer(getExecutor(), it)
        }
        return imageAnalysis
    }

    /**
     * Hook for subclasses; the base class analyzes no frames.
     */
    open fun getAnalyzers(): List<ImageAnalysis.Analyzer> {
        return emptyList()
    }

    final override fun onEvent(event: CameraEvent) {
        when (event) {
            CameraEvent.Launch -> {
                // Prefers the document picker, with persistable and read and write grants, so the
                // returned URI can be opened after this screen is gone.
                var intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                val urlResolvedActivity = intent.resolveActivity(requireActivity().packageManager)
                // Falls back to the older ACTION_PICK only when no activity can handle
                // ACTION_OPEN_DOCUMENT.
                if (urlResolvedActivity == null) {
                    intent = Intent(Intent.ACTION_PICK).apply {
                        type = "image/*"
                    }
                }
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        LangSet["select_image"]
                    ),
                    CAMERA_RC_IMAGE_PICK
                )
            }
            CameraEvent.Dismiss -> {
                try {
                    // Writes to the fixed image.jpg in app storage; the result or failure arrives
                    // in imageSavedCallback on the shared executor.
                    imageCapture.takePicture(
                        ImageCapture.OutputFileOptions.Builder(File(fileDir, "image.jpg")).build(),
                        getExecutor(),
                        imageSavedCallback
                    )
                } catch (exception: Exception) {
                    // Catches errors thrown while starting the capture, which therefore never
                    // reach imageSavedCallback.
                    Logger.error(exception)
                    requireContext().makeToast(exception.message)
                }
            }
        }
    }

    final override fun render(state: CameraState) {
        binding {
            pbLoading.isVisible = state.isLoading
            // Flash mode is set on the capture use case on every render, so the next picture
            // follows the current state.
            imageCapture.setFlashMode(if (state.isFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            requireContext().run {
                btnFlash.setImageDrawable(
                    getCompatDrawable(
                        if (state.isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
                    )
                )
            }
            tvFlash.text = LangSet[if (state.isFlashOn) "mt_switch_on_btn" else "mt_switch_off_btn"]
            // Disables the shutter while loading, so a second capture cannot start before the
            // first has finished.
            btnTakePhoto.isEnabled = !state.isLoading
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            CAMERA_RC_IMAGE_PICK -> {
                // A cancelled or failed pick is ignored, and a result without a data URI is
                // skipped.
                if (resultCode != Activity.RESULT_OK) return
                intent?.run {
                    data?.let { onImageSelected(it, ImageSource.GALLERY) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the worker thread and interrupts running tasks; a later getExecutor call creates a
        // new one.
        getExecutor().shutdownNow()
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code that links the picker started in onEvent to its result in onActivityResult.
         */
        private const val CAMERA_RC_IMAGE_PICK = 100
    }
}
