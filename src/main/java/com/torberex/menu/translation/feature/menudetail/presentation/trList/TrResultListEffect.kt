/*
 * Declares the one-shot event the result list emits: navigate to correction, carrying the selected
 * origin items.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle

sealed interface TrResultListEffect : MviEvent {

    data class NavToRequestCorrection(val bundle: RequestTrCorrectionBundle) : TrResultListEffect

}
