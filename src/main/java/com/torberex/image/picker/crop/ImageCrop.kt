/*
 * Fragment that loads the image from its navigation arguments into a crop view and turns user
 * actions into intents for its view model. Buttons send intents; the view model answers with state
 * (rotation, horizontal flip, edited flag), which processState copies onto the view, and with
 * effects, which processEffect handles. The effects start an async crop, pop back to the camera,
 * or rerun the setup. Image-load and crop results come back through listeners that hold this
 * fragment.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import com.torberex.image.picker.databinding.FragmentImageCropBinding
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.setToolbarTitle
import com.torberex.menu.translation.core.mvi.MVIFragment
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.presentation.ImageType

class ImageCrop :
    MVIFragment<FragmentImageCropBinding, CropIntent, CropState, CropEditIntent>(FragmentImageCropBinding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    private val cropViewModel: ImageCropViewModel by viewModels()
    private val screenName: String = ""
    /**
     * Supplies imageUri, imageType and the optional cropRatio used during setup.
     */
    private val navArgs: ImageCropArgs by navArgs()

    fun getScreenName() = screenName

    override fun getViewModel() = cropViewModel

    override fun initView() = binding {
        // ImageType.PLACE takes the main-edit title key; every other type takes the item-edit key.
        setToolbarTitle(
            if (navArgs.imageType == ImageType.PLACE) {
                LangSet["place_process_main_edit"]
            } else {
                LangSet["place_process_item_edit"]
            },
            null
        )

        // Each button only forwards an intent; the view model decides the result.
        binding {
            btnCamera.setOnClickListener {
                sendIntent(CropIntent.RotateLeft)
            }

            btnRotate.setOnClickListener {
                sendIntent(CropIntent.Save)
            }

            btnDone.setOnClickListener {
                sendIntent(CropIntent.RotateRight)
            }

            btnUndo.setOnClickListener {
                sendIntent(CropIntent.Cancel)
            }

            configureCropView(cropImageView)
        }
    }

    override fun processEffect(event: CropEditIntent) {
        when (event) {
            is CropEditIntent.Undo -> binding {
                // Only crop once a crop window exists
                cropImageView.cropRect?.let {
                    // The crop runs asynchronously, and its result reaches the CropResultListener
                    // registered in configureCropView.
                    crop()
                }
            }

            CropEditIntent.Redo -> {
                popBackStackTo(R.id.camera, false)
            }

            CropEditIntent.Reset -> {
                // Reloads the image from navArgs and reinstalls every listener, as on first setup.
                configureCropView(binding { cropImageView })
            }
        }
    }

    override fun processState(state: CropState) = binding {
        cropImageView.run {
            // Reapplied on every emission, so the view model's state decides rotation and flip.
            rotatedDegrees = state.rotateDegree
            isFlippedHorizontally = state.isFlippedHorizontally
        }
        btnUndo.isVisible = state.isEdited
    }

    private fun crop() = binding {
        // The crop is JPEG at quality 70.
        cropImageView.croppedImageAsync(
            Bitmap.CompressFormat.JPEG,
            70,
            0,
            0,
            CropImageView.RequestSizeOptions.RESIZE_INSIDE,
            null
        )
    }

    private fun configureCropView(cropImageView: CropImageView) {
        cropImageView.setOnCropWindowChangedListener(null)

        cropImageView.setImageUriAsync(navArgs.imageUri)
        cropImageView.guidelines = CropImageView.Guidelines.ON
        // Both listeners are rebuilt on each call, so a Reset replaces the ones set earlier.
        cropImageView.setOnSetImageUriCompleteListener(CropImageLoadedListener(cropImageView, this))
        cropImageView.setOnCropImageCompleteListener(CropResultListener(this))

        // A null ratio leaves the window free-form; a 4:3 ratio locks the window to that shape.
        navArgs.cropRatio?.let {
            cropImageView.setAspectRatio(it.x, it.y)
            cropImageView.setFixedAspectRatio(true)
        }

        // Sent on first setup and again on each Reset.
        sendIntent(CropIntent.FlipVertical)
    }

    /**
     * Called by the crop view whenever the user moves or resizes the crop window.
     */
    fun onCropWindowChanged() {
        sendIntent(CropIntent.CropWindowChanged)
    }
}
