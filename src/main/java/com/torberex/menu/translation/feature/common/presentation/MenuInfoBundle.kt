/*
 * Writes a menu's two ids and then its text boxes to a Parcel, and reads them back in the same
 * order. Each OriginItemBundle is written inline through its own writeToParcel and read through
 * its companion CREATOR.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * A menu photo's id, its place and its text boxes, handed to the translation result list.
 */
data class MenuInfoBundle(
    val menuId: Long,
    val placeId: Long,
    val originItems: List<OriginItemBundle>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(menuId)
        parcel.writeLong(placeId)
        // The count comes first so the reader knows how many items to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(originItems.size)
        originItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenuInfoBundle> {
        override fun createFromParcel(parcel: Parcel): MenuInfoBundle = MenuInfoBundle(
            parcel.readLong(),
            parcel.readLong(),
            mutableListOf<OriginItemBundle>().apply {
                repeat(parcel.readInt()) { add(OriginItemBundle.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int): Array<MenuInfoBundle?> = arrayOfNulls(size)
    }
}
