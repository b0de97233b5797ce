/*
 * Holds the crop screen's navigation arguments and rebuilds them from a Bundle. Each of the three
 * keys is read by name. A missing key, or a null under a key whose property is non-null, throws
 * IllegalArgumentException.
 */
package com.torberex.image.picker.crop

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.ImageType
import java.io.Serializable

data class ImageCropArgs(
    val imageUri: Uri,
    val cropRatio: ImageCropRatio?,
    val imageType: ImageType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageCropArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(ImageCropArgs::class.java.classLoader)
            val __imageUri : Uri?
            if (bundle.containsKey("image_uri")) {
                // Uri implements Parcelable, so this check always passes and the
                // UnsupportedOperationException branch is not reached for this key.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A key that is present but holds null is rejected, because imageUri is
                    // non-null.
                    __imageUri = bundle.get("image_uri") as Uri?
                    if (__imageUri == null) {
                        throw IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue")
            }
            val __cropRatio : ImageCropRatio?
            if (bundle.containsKey("crop_ratio")) {
                if (Parcelable::class.java.isAssignableFrom(ImageCropRatio::class.java) ||
                    Serializable::class.java.isAssignableFrom(ImageCropRatio::class.java)) {
                    // Unlike the other two keys, crop_ratio may hold null, but the key itself must
                    // still be present.
                    __cropRatio = bundle.get("crop_ratio") as ImageCropRatio?
                } else {
                    throw UnsupportedOperationException(ImageCropRatio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"crop_ratio\" is missing and does not have an android:defaultValue")
            }
            val __imageType : ImageType?
            if (bundle.containsKey("image_type")) {
                if (Parcelable::class.java.isAssignableFrom(ImageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ImageType::class.java)) {
                    // If ImageType is neither Parcelable nor Serializable, every call throws
                    // UnsupportedOperationException, even when the key is present.
                    __imageType = bundle.get("image_type") as ImageType?
                    if (__imageType == null) {
                        throw IllegalArgumentException("Argument \"image_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ImageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_type\" is missing and does not have an android:defaultValue")
            }
            return ImageCropArgs(__imageUri, __cropRatio, __imageType)
        }
    }
}
