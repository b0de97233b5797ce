/*
 * Holds the menu form's images and whether Next is enabled; a new state starts with no images and
 * Next disabled.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import app.data.Image2
import com.torberex.menu.translation.core.mvi.MviState

data class MenuFormState(
    val images: List<Image2> = emptyList(),
    val isNextEnabled: Boolean = false
) : MviState
