/*
 * Defines the signals the menu form emits as MviEvent, covering back, save, cancel, preview and
 * image picking.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.presentation.PlaceMenuBundle

sealed interface MenuFormIntent : MviEvent {
    object BackPressed : MenuFormIntent
    object SaveClicked : MenuFormIntent
    object CancelClicked : MenuFormIntent
    object PreviewClicked : MenuFormIntent
    /**
     * Only this case carries a payload, the PlaceMenuBundle handed to the merged form.
     */
    data class NavToMergedForm(val bundle: PlaceMenuBundle) : MenuFormIntent
    object ImagesPicked : MenuFormIntent
}
