/*
 * Lists the inputs the menu form screen can raise, typed as MviIntent, from button clicks to image
 * saving and loading.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface MenuFormEvent : MviIntent {
    object BackClicked : MenuFormEvent
    object AddImageClicked : MenuFormEvent
    /**
     * Names the image to remove by url, while ImageAdded takes a file path.
     */
    data class DeleteImageClicked(val url: String) : MenuFormEvent
    object NextClicked : MenuFormEvent
    object ImageSaved : MenuFormEvent
    data class ImageAdded(val filePath: String) : MenuFormEvent
    object ImagesLoaded : MenuFormEvent
    object ScreenShown : MenuFormEvent
}
