/*
 * Writes a text box's id, content, translation count, translations and then its isRequested flag.
 * createFromParcel reads them back in that order, reading each TrItemBundle through its companion.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * One recognised text box of a menu photo with its translations. Written inline by
 * RequestTrCorrectionBundle and MenuInfoBundle, so it keeps its own CREATOR.
 */
data class OriginItemBundle(
    val id: Long,
    val content: String,
    val trItems: List<TrItemBundle>,
    val isRequested: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeInt(trItems.size)
        trItems.forEach { it.writeToParcel(parcel, flags) }
        // The flag comes after the list, so the reader must take all trItems before reading it;
        // any mismatch between count and items shifts every later read.
        parcel.writeInt(if (isRequested) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OriginItemBundle> {
        override fun createFromParcel(parcel: Parcel): OriginItemBundle = OriginItemBundle(
            parcel.readLong(),
            parcel.readString().orEmpty(),
            mutableListOf<TrItemBundle>().apply {
                repeat(parcel.readInt()) { add(TrItemBundle.createFromParcel(parcel)) }
            },
            parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<OriginItemBundle?> = arrayOfNulls(size)
    }
}
