/*
 * Immutable screen state for the place list, whose defaults describe a first, idle screen: empty
 * email counted as valid, a place limit of zero and adding places disabled. The three step
 * illustrations hold drawable resource ids.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviState

data class HomeState(
    val email: String = "",
    val isEmailValid: Boolean = true,
    val placeListState: PlaceListState = PlaceListState.Idle,
    val placeLimit: Int = 0,
    val isVisibleEmptyView: Boolean = false,
    val isCanAddPlace: Boolean = false,
    val isCanAddPlaceMenu: Boolean = false,
    val step1Illust: Int = R.drawable.img_step_01,
    val step2Illust: Int = R.drawable.img_step_02,
    val step3Illust: Int = R.drawable.img_step_03,
) : MviState
