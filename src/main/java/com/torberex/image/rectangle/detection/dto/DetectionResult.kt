/*
 * Makes a detection result, an image size plus an optional rectangle, Parcelable. The size is
 * written first, then an int flag that marks whether a rectangle follows.
 */
package com.torberex.image.rectangle.detection.dto

import android.os.Parcel
import android.os.Parcelable

data class DetectionResult(val imageSize: Size, val rectangle: Rectangle?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imageSize.writeToParcel(parcel, flags)
        // The flag is 0 when there is no rectangle and 1 when one follows, so the reader knows
        // whether to read one.
        if (rectangle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rectangle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetectionResult> {
        override fun createFromParcel(parcel: Parcel): DetectionResult {
            // Reads in the same order as writeToParcel: the size, then the flag, then the
            // rectangle only if the flag is not 0.
            return DetectionResult(Size.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Rectangle.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DetectionResult?> {
            return arrayOfNulls(size)
        }
    }
}
