/*
 * Carries a place id, one source language and a list of destination languages as a
 * kotlinx-serializable value that can also travel in a Parcel. writeToParcel writes the id, then
 * the source, then a count, then each destination, and CREATOR reads them back in exactly that
 * order, so the two must change together.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcel
import android.os.Parcelable
import com.torberex.menu.translation.core.LanguageUiModel
import kotlinx.serialization.Serializable

@Serializable
data class PlaceLanguageBundle(
    val placeId: Long = -1L,
    val source: LanguageUiModel = LanguageUiModel(),
    val destinationList: List<LanguageUiModel> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(placeId)
        parcel.writeParcelable(source, flags)
        // The size goes first so createFromParcel knows how many entries to read; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(destinationList.size)
        destinationList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceLanguageBundle> = object : Parcelable.Creator<PlaceLanguageBundle> {
            override fun createFromParcel(parcel: Parcel): PlaceLanguageBundle {
                // Each model is read with this class's class loader, and the !! throws if a null
                // comes back where one was expected.
                return PlaceLanguageBundle(
                    parcel.readLong(),
                    parcel.readParcelable(PlaceLanguageBundle::class.java.classLoader)!!,
                    mutableListOf<LanguageUiModel>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(PlaceLanguageBundle::class.java.classLoader)!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PlaceLanguageBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
