/*
 * Pairs a place id with its menus so they can be serialized with kotlinx or put in a Parcel. After
 * a count, each MenuBundle is written inline through its own writeToParcel instead of
 * writeParcelable, so no class name is stored, and CREATOR must read every entry with
 * MenuBundle.CREATOR in the same order.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PlaceMenuBundle(
    val placeId: Long = -1L,
    val menuList: List<MenuBundle> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(placeId)
        parcel.writeInt(menuList.size)
        menuList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMenuBundle> = object : Parcelable.Creator<PlaceMenuBundle> {
            override fun createFromParcel(parcel: Parcel): PlaceMenuBundle {
                return PlaceMenuBundle(
                    parcel.readLong(),
                    mutableListOf<MenuBundle>().apply {
                        // The count read here must match the size written above; entries are
                        // re-added in their original order.
                        repeat(parcel.readInt()) {
                            add(MenuBundle.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PlaceMenuBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
