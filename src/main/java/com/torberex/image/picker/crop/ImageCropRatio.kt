/*
 * A width and height ratio pair, defaulting to 16 by 9, that is parcelable and serialized under
 * the keys x and y.
 */
package com.torberex.image.picker.crop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ImageCropRatio(
    @SerialName("x")
    val x: Int = 16,
    @SerialName("y")
    val y: Int = 9
): Parcelable
