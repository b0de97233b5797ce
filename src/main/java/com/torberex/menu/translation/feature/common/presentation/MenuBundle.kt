/*
 * Carries one menu photo as a data class that both kotlinx.serialization and Parcel handle.
 * writeToParcel and the CREATOR's createFromParcel must write and read the same fields in the same
 * order, since a Parcel holds no field names.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import kotlinx.serialization.Serializable

/**
 * One menu photo of a place. Written inline by PlaceMenuBundle, so it keeps its own CREATOR.
 */
@Serializable
data class MenuBundle(
    val id: Long = -1L,
    val order: Long = -1L,
    val imageUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val status: MenuStatus = MenuStatus.None,
    val isPrivate: Boolean = false,
    val rejectReason: String = "",
    val isNew: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(order)
        parcel.writeString(imageUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The status is stored by its name rather than its ordinal. When reading, a null falls
        // back to None, while an unknown name makes valueOf throw IllegalArgumentException.
        parcel.writeString(status.name)
        // Booleans are written as 1 or 0 and read back as == 1.
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(rejectReason)
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuBundle> = object : Parcelable.Creator<MenuBundle> {
            override fun createFromParcel(parcel: Parcel): MenuBundle = MenuBundle(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readInt(),
                MenuStatus.valueOf(parcel.readString() ?: MenuStatus.None.name),
                parcel.readInt() == 1,
                parcel.readString().orEmpty(),
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<MenuBundle?> = arrayOfNulls(size)
        }
    }
}
