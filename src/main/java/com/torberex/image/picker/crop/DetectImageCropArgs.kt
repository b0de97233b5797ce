/*
 * Holds the three navigation arguments for the crop screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and fails with IllegalArgumentException on the first key that
 * is missing, so all three keys must be present. Only detect_result may carry a null value.
 */
package com.torberex.image.picker.crop

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.image.rectangle.detection.dto.DetectionResult
import java.io.Serializable

data class DetectImageCropArgs(
    val imageUri: Uri,
    val ratio: Int,
    val detectResult: DetectionResult?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetectImageCropArgs {
            // Sets the class loader first so that stored Parcelable values such as the Uri and
            // DetectionResult can be unmarshalled with the app's classes.
            bundle.setClassLoader(DetectImageCropArgs::class.java.classLoader)
            val imageUri: Uri
            if (bundle.containsKey("image_uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // If the key is present but its value is null, the null cast succeeds and the
                    // elvis operator then rejects it, because imageUri is non-null.
                    imageUri = bundle.get("image_uri") as Uri?
                        ?: throw IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue")
            }

            var ratio: Int
            if (bundle.containsKey("ratio")) {
                // getInt is called only after the key is confirmed, so its fallback of 0 is never
                // returned for a missing key.
                ratio = bundle.getInt("ratio")
            } else {
                throw IllegalArgumentException("Required argument \"ratio\" is missing and does not have an android:defaultValue")
            }

            val detectResult: DetectionResult?
            if (bundle.containsKey("detect_result")) {
                if (Parcelable::class.java.isAssignableFrom(DetectionResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(DetectionResult::class.java)
                ) {
                    // A stored null is accepted here and yields a null detectResult.
                    detectResult = bundle.get("detect_result") as DetectionResult?
                } else {
                    throw UnsupportedOperationException(
                        DetectionResult::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The key must still be present even though its value may be null.
                throw IllegalArgumentException("Required argument \"detect_result\" is missing and does not have an android:defaultValue")
            }

            return DetectImageCropArgs(imageUri, ratio, detectResult)
        }
    }
}
