/*
 * Holds one language entry for the translation UI (id, names, code, a checked flag and whether it
 * can be checked) and lets it travel through both kotlinx serialization and Android Parcels. The
 * Parcel path is hand-written, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, and ALL is one shared preset instance.
 */
package com.torberex.menu.translation.core

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LanguageUiModel(
    val id: Int = -1,
    val name: String = "",
    val code: String = "",
    val origin: String = "",
    val local: String = "",
    val checked: Boolean = false,
    val checkable: Boolean = true
) : Parcelable {

    /**
     * Booleans go out as 1 or 0 because only ints are written; the read side turns any non-zero
     * int back into true, so checked = true writes 1 and reads back true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(code)
        out.writeString(origin)
        out.writeString(local)
        out.writeInt(if (checked) 1 else 0)
        out.writeInt(if (checkable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Stands for every language at once: id -1 keeps all translations when filtering.
         */
        @JvmField
        val ALL = LanguageUiModel(id = -1, name = "ALL", code = "", origin = "ALL", local = "ALL")

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageUiModel> = object : Parcelable.Creator<LanguageUiModel> {
            override fun createFromParcel(parcel: Parcel): LanguageUiModel {
                // Arguments follow the constructor's positional order, which matches the write
                // order above; each string was written from a non-null field, so the non-null
                // assertions hold for parcels this class wrote.
                return LanguageUiModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LanguageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
