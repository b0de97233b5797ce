/*
 * Holds the place form's immutable UI state. The defaults describe an empty form with no image,
 * blank texts, and Next shown but disabled.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.presentation.widget.ImageState

data class PlaceFormState(
    val imageState: ImageState = ImageState.Idle,
    val placeName: String = "",
    val placeErrorMessage: String? = null,
    val address: String = "",
    val addressDetail: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isNextEnabled: Boolean = false,
    val isVisibleNextButton: Boolean = true,
) : MviState
