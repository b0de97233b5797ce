/*
 * A navigation direction from the camera screen to the crop screen. It packs the image URI, an
 * optional crop ratio and the image type into a Bundle under fixed keys. The arguments getter
 * builds a new Bundle on every read. For each type it uses reflection to choose Parcelable or
 * Serializable storage, and it throws UnsupportedOperationException if a type supports neither.
 */
package com.torberex.image.picker.camera

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.image.picker.crop.ImageCropRatio
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.ImageType
import java.io.Serializable

data class ActionCameraToImageCrop(
    val imageUri: Uri,
    val cropRatio: ImageCropRatio?,
    val imageType: ImageType
) : NavDirections {
    override val actionId = R.id.action_camera_to_image_crop
    override val arguments: Bundle
        get() = Bundle().also {
            // Uri implements Parcelable, so this branch is the one taken here.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                it.putParcelable("image_uri", imageUri as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                it.putSerializable("image_uri", imageUri as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ImageCropRatio::class.java)) {
                // cropRatio may be null, and the nullable cast stores that null under crop_ratio
                // instead of failing.
                it.putParcelable("crop_ratio", cropRatio as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ImageCropRatio::class.java)) {
                    throw UnsupportedOperationException(ImageCropRatio::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                it.putSerializable("crop_ratio", cropRatio as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ImageType::class.java)) {
                it.putParcelable("image_type", imageType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ImageType::class.java)) {
                    throw UnsupportedOperationException(ImageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                it.putSerializable("image_type", imageType)
            }
        }
}
