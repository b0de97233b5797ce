/*
 * Shows a picked image with its detected rectangle so the user can adjust and crop it, then saves
 * the confirmed crop as a JPEG and hands its Uri back to the caller. initView sizes the editor,
 * wires each button to an intent for the view model, and decodes the image on a background
 * dispatcher before sending SetupImage. processState redraws the screen for each ImageCropAction
 * (Reset, Detect, Crop, Confirm) that the view model reports. onEvent reacts to one-off effects:
 * Done saves and returns the bitmap, and Dismiss leaves the screen. Whether the hint was closed is
 * kept in shared preferences under "hasClosedKey", so it stays hidden on later visits.
 */
package com.torberex.image.picker.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.image.picker.databinding.FragmentDetectImageCropBinding
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.dto.Rectangle
import com.torberex.image.rectangle.detection.dto.Size
import com.torberex.menu.translation.R
import com.torberex.image.rectangle.detection.scale
import app.util.AppUtils
import com.torberex.menu.translation.core.ext.viewLifecycleScope
import com.torberex.menu.translation.core.mvi.MVIFragment
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Mat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MVI fragment: user actions go out as ImageCropIntent, the view model answers with
 * DetectImageCropState for rendering and ImageCropEffect for one-off actions.
 */
class DetectImageCrop :
    MVIFragment<FragmentDetectImageCropBinding, ImageCropIntent,
            DetectImageCropState, ImageCropEffect>(FragmentDetectImageCropBinding::inflate) {

    private val args by navArgs<DetectImageCropArgs>()
    override val title = LangSet.get("place_process_item_edit")
    private val imageCropViewModel: DetectImageCropViewModel by viewModels()
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; the name
     * matches the default shared preferences file for the package.
     */
    private val preference by lazy {
        val context = requireContext()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    override fun getViewModel(): DetectImageCropViewModel {
        return imageCropViewModel
    }

    override fun initView() {
        binding {
            tvHint.text = LangSet.get("mt_camera_tip_txt")
            btnCrop.text = LangSet.get("mt_camera_crop_btn")
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerLayout)
            val editView = cropImage
            // A ratio argument of 1 gives a portrait 9:16 editor; any other value falls back to
            // 3:4.
            val ratioString =
                if (args.ratio == 1) "9:16" else "3:4"
            constraintSet.getConstraint(editView.id).layout.dimensionRatio = ratioString
            // Zero width and height mean match-constraints, which lets the dimension ratio above
            // decide the editor's size.
            constraintSet.getConstraint(editView.id).layout.mWidth = 0
            constraintSet.getConstraint(editView.id).layout.mHeight = 0
            constraintSet.applyTo(containerLayout)

            btnCrop.setOnClickListener {
                viewLifecycleScope.launch {
                    pbLoading.visibility = View.VISIBLE
                    // Cropping runs on the Default dispatcher so the main thread is not blocked; a
                    // null result ends the click without sending an intent.
                    val crop = withContext(Dispatchers.Default) {
                        cropImage.getImage()
                    }
                    // Hidden before the null check, so a crop that gives nothing does not leave
                    // the spinner on.
                    pbLoading.visibility = View.GONE
                    crop ?: return@launch
                    sendIntent(ImageCropIntent.CropCompleteClicked(crop))
                }
            }

            btnCamera.setOnClickListener {
                sendIntent(ImageCropIntent.Back)
            }

            btnRotate.setOnClickListener {
                sendIntent(ImageCropIntent.RotateClicked)
            }

            btnDone.setOnClickListener {
                sendIntent(ImageCropIntent.DoneClicked)
            }

            // Closing the hint is remembered so it is not shown again
            layoutHint.setOnClickListener {
                preference.edit().putBoolean("hasClosedKey", true).apply()
                sendIntent(ImageCropIntent.HintVisibilityChanged(false))
            }

            // Decoding from the content resolver can be slow, so it runs on the Default dispatcher
            // rather than the main thread.
            viewLifecycleScope.launch(Dispatchers.Default) {
                val context = requireContext()
                val uri = args.imageUri
                val contentResolver = context.contentResolver
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(contentResolver, uri)
                    // ImageDecoder bitmaps are immutable unless requested otherwise, so mutability
                    // is asked for here; older releases use MediaStore.getBitmap instead.
                    ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                        decoder.isMutableRequired = true
                    }
                } else {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                }

                sendIntent(ImageCropIntent.SetupImage(bitmap, args.detectResult))
            }

            // The hint starts visible unless it was closed on an earlier visit.
            val hasClose = preference.getBoolean("hasClosedKey", false)
            sendIntent(ImageCropIntent.HintVisibilityChanged(!hasClose))
        }
    }

    override fun processState(state: DetectImageCropState) {
        binding {
            when (val detectState = state.detectState) {
                ImageCropAction.Reset, ImageCropAction.Confirm -> Unit
                is ImageCropAction.Detect -> {
                    val editView = cropImage
                    val bitmap = detectState.bitmap
                    val detection = detectState.detectionResult
                    // Locks on the editor view, so the image, detection and points are replaced
                    // together with respect to any other code that locks on the same view.
                    synchronized(editView) {
                        // Keep the source image and a copy fitted to the view
                        val scaled = AppUtils.resizeBitmap(bitmap, editView.measuredWidth, editView.measuredHeight)
                        val originalMat = Mat()
                        Utils.bitmapToMat(bitmap, originalMat)
                        editView.src = originalMat
                        val scaledMat = Mat()
                        Utils.bitmapToMat(scaled, scaledMat)
                        editView.downSampleSrc = scaledMat
                        // Per-axis factors from source to fitted size; for example a 4000x3000
                        // source fitted to 1000x750 gives 0.25 on both axes.
                        val scaleX = scaled.width.toFloat() / bitmap.width
                        val scaleY = scaled.height.toFloat() / bitmap.height
                        // Map the detected corners onto the fitted image
                        editView.detectionResult = detection?.let { result ->
                            val size = Size(scaled.width, scaled.height)
                            // The detected corners are scaled by those factors and rebuilt into a
                            // rectangle; if no rectangle was found, the result keeps a null
                            // rectangle, and a null detection leaves the editor with none.
                            val rectangle = result.rectangle?.getCorners()
                                ?.map { point -> point.scale(scaleX, scaleY) }
                                ?.let { points -> Rectangle.RectangleFactory.fromPoints(points) }
                            DetectionResult(size, rectangle)
                        }
                        // Any previous corner points are cleared before the view is redrawn with
                        // the new image.
                        editView.points = emptyArray()
                        editView.postInvalidate()
                    }
                }
                is ImageCropAction.Crop -> {
                    AppUtils.setBitmap(
                        ivResult,
                        detectState.bitmap
                    )
                }
            }

            // Cropping is only allowed while the editor shows a detected image.
            btnCrop.isEnabled = (state.detectState is ImageCropAction.Detect)
            // The spinner shows during Reset and Confirm, where the work is still in progress.
            pbLoading.visibility = when (state.detectState) {
                is ImageCropAction.Reset, is ImageCropAction.Confirm -> View.VISIBLE
                else -> View.GONE
            }
            // The hint appears only if it was not dismissed and the editor is showing.
            layoutHint.isVisible =
                (state.visibleHint && state.detectState is ImageCropAction.Detect)
            groupEdit.isVisible = when (state.detectState) {
                is ImageCropAction.Crop, is ImageCropAction.Confirm -> false
                else -> true
            }
            // The confirm group shows exactly when the edit group is hidden: in Crop and Confirm.
            groupConfirm.isVisible =
                state.detectState is ImageCropAction.Crop || state.detectState is ImageCropAction.Confirm
        }
    }

    override fun onEvent(effect: ImageCropEffect) {
        // Done saves and returns the crop; Dismiss pops back to the camera destination with false,
        // unlike the true used after saving.
        when (effect) {
            is ImageCropEffect.Done -> dispatchBitmapUri(effect.bitmap)
            is ImageCropEffect.Dismiss -> popBackStackTo(R.id.detect_camera, false)
        }
    }

    private fun dispatchBitmapUri(bitmap: Bitmap) {
        binding {
            // Runs on Main so the spinner and navigation touch views on the UI thread, while the
            // file write moves to Default.
            viewLifecycleScope.launch(Dispatchers.Main) {
                pbLoading.visibility = View.VISIBLE
                val uri = withContext(Dispatchers.Default) {
                    saveBitmapToFile(requireContext(), bitmap)
                }
                // The caller reads the Uri from the bundle under "data", delivered with the
                // request key "CropImageUriKey".
                val result = bundleOf("data" to uri)
                pbLoading.visibility = View.GONE

                setFragmentResult("CropImageUriKey", result)
                popBackStackTo(R.id.detect_camera, true)
            }
        }
    }

    // Writes the bitmap as a JPEG into the app's files directory
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): Uri {
        // Timestamp down to milliseconds, so saves made in quick succession still get distinct
        // names.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date()) + ".jpg"
        val stream = ByteArrayOutputStream()
        // Compresses at top JPEG quality fully into memory first, then writes the bytes to the
        // file in one go.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.close()
        val file = File(context.filesDir.path + File.separator + fileName)
        file.createNewFile()
        FileOutputStream(file).use { outputStream ->
            outputStream.write(stream.toByteArray())
        }
        // Returns a file-scheme Uri for the file in the app's private files directory.
        return file.toUri()
    }
}
