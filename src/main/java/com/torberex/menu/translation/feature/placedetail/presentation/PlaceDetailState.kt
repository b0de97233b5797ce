/*
 * Whole place detail screen state, built from nested place, language and menu sub-states plus
 * advertisements; the defaults describe an empty screen before anything is loaded.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementInfoUiModel

data class PlaceDetailState(
    val placeId: Long = -1L,
    val visibleProgressBar: Boolean = false,
    val placeInfoState: PlaceInfoState = PlaceInfoState(),
    val languageState: LanguageState = LanguageState(),
    val menuState: MenuState = MenuState(),
    val advertisementList: List<AdvertisementInfoUiModel> = emptyList()
) : MviState
