/*
 * One-shot navigation events the correction view model emits: back, close, or return to menu
 * detail.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface CorrectionEffect: MviEvent {
    object NavBack: CorrectionEffect
    data class NavToMenuDetail(val requestUpdate: Boolean) : CorrectionEffect
    object NavClose: CorrectionEffect
}
