/*
 * One-off effects that the merged form emits for the screen to act on, each a stateless singleton.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface MergedFormEffect : MviEvent {
    object Confirm : MergedFormEffect
    object Cancel : MergedFormEffect
    object Refresh : MergedFormEffect
    object Dismiss : MergedFormEffect
}
