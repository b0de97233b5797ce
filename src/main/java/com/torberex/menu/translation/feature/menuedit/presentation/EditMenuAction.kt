package com.torberex.menu.translation.feature.menuedit.presentation

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * One-off actions of the menu edit screen. Those without data are shared objects.
 */
sealed interface EditMenuAction : MviEvent {

    object HideLoading : EditMenuAction

    object NavigateBack : EditMenuAction

    object ScrollToBottom : EditMenuAction

    object ShowCancelConfirmDialog : EditMenuAction

    /**
     * Two dialogs for the same idx are equal.
     */
    data class ShowDeleteConfirmDialog(val idx: Int) : EditMenuAction

    object ShowLoading : EditMenuAction

    object ShowSaveCompleted : EditMenuAction

    object OpenImagePicker : EditMenuAction

    object OpenMenuImageGuide : EditMenuAction

    object ShowCompleteDialog : EditMenuAction

    object ShowExitDialog : EditMenuAction

    object ShowCannotDeleteDialog : EditMenuAction
}
