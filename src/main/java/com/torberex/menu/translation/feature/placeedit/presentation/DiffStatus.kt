/*
 * Tracks whether the place data that edits are compared against is available; only Ready carries
 * it.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle

sealed interface DiffStatus {

    object Idle : DiffStatus

    data class Ready(val target: PlaceInfoBundle) : DiffStatus
}
