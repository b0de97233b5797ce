/*
 * User actions fed to the merged form view model; FillUp carries the place data, and the other
 * four are stateless singletons.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle

sealed interface MergedFormIntent : MviIntent {
    object Back : MergedFormIntent
    object Dismiss : MergedFormIntent
    data class FillUp(val data: PlaceBundle) : MergedFormIntent
    object Confirm : MergedFormIntent
    object SubmitClicked : MergedFormIntent
}
