/*
 * One-shot effect telling the screen which URL to load.
 */
package com.torberex.menu.translation.feature.terms.presentation

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface TermsEffect : MviEvent {
    data class Load(val url: String) : TermsEffect
}
