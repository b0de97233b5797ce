package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A whole place: its info, its source/target languages and its menus.
 */
@Serializable
@Parcelize
data class PlaceBundle(
    val placeInfo: PlaceInfoBundle = PlaceInfoBundle(),
    val placeLanguage: PlaceLanguageBundle = PlaceLanguageBundle(),
    val placeMenu: PlaceMenuBundle = PlaceMenuBundle()
) : Parcelable {
    /** The language part, as the language editor names it. */
    val languageBundle: PlaceLanguageBundle get() = placeLanguage
}
