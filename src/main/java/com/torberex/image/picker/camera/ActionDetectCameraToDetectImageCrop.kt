/*
 * Navigation action with the id action_detect_camera_to_detectImageCrop that carries an image Uri,
 * an integer ratio defaulting to 0 and an optional detection result. The arguments getter builds a
 * new Bundle on every read and stores each value under a fixed key.
 */
package com.torberex.image.picker.camera

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.menu.translation.R
import java.io.Serializable

data class ActionDetectCameraToDetectImageCrop(
    val imageUri: Uri,
    val ratio: Int = 0,
    val detectResult: DetectionResult?,
) : NavDirections {
    override val actionId: Int = R.id.action_detect_camera_to_detectImageCrop

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These checks are on the classes, not the values; Uri implements Parcelable, so the
            // Serializable branch and its exception are never reached for it.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("image_uri", this.imageUri as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("image_uri", this.imageUri as Serializable)
            }
            result.putInt("ratio", this.ratio)
            // DetectionResult follows the same path, and a null detectResult is stored as null
            // under detect_result.
            if (Parcelable::class.java.isAssignableFrom(DetectionResult::class.java)) {
                result.putParcelable("detect_result", this.detectResult as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DetectionResult::class.java)) {
                    throw UnsupportedOperationException(DetectionResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("detect_result", this.detectResult as Serializable?)
            }
            return result
        }

}
