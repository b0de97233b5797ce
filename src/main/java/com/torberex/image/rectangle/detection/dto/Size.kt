/*
 * Holds a width and height in pixels as a Parcelable, written as two ints, width first.
 */
package com.torberex.image.rectangle.detection.dto

import android.os.Parcel
import android.os.Parcelable

data class Size(val width: Int, val height: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            // Kotlin evaluates arguments left to right, so the first int read becomes the width
            // and the second becomes the height.
            return Size(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
