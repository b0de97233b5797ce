/*
 * When the image finishes loading, the listener sets the crop rectangle to the whole loaded image,
 * reports the current rotation to ImageCrop as a SetRotateDegree intent, and from then on forwards
 * crop-window moves to ImageCrop.
 */
package com.torberex.image.picker.crop

import android.net.Uri
import com.canhub.cropper.CropImageView

class CropImageLoadedListener(
    private val cropView: CropImageView,
    private val imageCrop: ImageCrop
) : CropImageView.OnSetImageUriCompleteListener {
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {

        cropView.cropRect = view.wholeImageRect
        cropView.rotatedDegrees.also { degree ->
            imageCrop.sendIntent(CropIntent.SetRotateDegree(degree))
        }
        cropView.setOnCropWindowChangedListener {
            imageCrop.onCropWindowChanged()
        }
    }
}
