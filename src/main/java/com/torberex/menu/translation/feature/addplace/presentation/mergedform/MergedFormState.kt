/*
 * Screen state for the merged form: the collected place data plus flags for a submission in flight
 * and a finished one.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle

data class MergedFormState(
    val data: PlaceBundle = PlaceBundle(),
    val visibleProgressBar: Boolean = false,
    val isCompleted: Boolean = false,
) : MviState
