/*
 * A Parcelable translated entry made of an id, a language id and text content, which writeToParcel
 * and the CREATOR companion handle in that fixed order.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable

data class TrItemBundle(
    val id: Long,
    val languageId: Int,
    val content: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(languageId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrItemBundle> {
        override fun createFromParcel(parcel: Parcel): TrItemBundle {
            // content is non-null, so the !! on readString throws if the parcel holds a null
            // string at that position.
            return TrItemBundle(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrItemBundle?> {
            return arrayOfNulls(size)
        }
    }
}
