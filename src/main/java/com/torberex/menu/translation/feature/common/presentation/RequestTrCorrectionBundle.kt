/*
 * Holds a place id, a menu id and the origin items for a translation correction request, passed as
 * a Parcelable. It writes both ids, then the item count, then each item inline, and the companion
 * acting as CREATOR reads them in the same order.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable

data class RequestTrCorrectionBundle(
    val placeId: Long,
    val menuId: Long,
    val originItems: List<OriginItemBundle>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(placeId)
        parcel.writeLong(menuId)
        parcel.writeInt(originItems.size)
        originItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestTrCorrectionBundle> {
        override fun createFromParcel(parcel: Parcel): RequestTrCorrectionBundle {
            return RequestTrCorrectionBundle(
                parcel.readLong(),
                parcel.readLong(),
                mutableListOf<OriginItemBundle>().apply {
                    repeat(parcel.readInt()) {
                        add(OriginItemBundle.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RequestTrCorrectionBundle?> {
            return arrayOfNulls(size)
        }
    }
}
