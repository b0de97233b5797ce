/*
 * Lists every action the menu-edit screen can send, as one sealed interface so a when over it can
 * be exhaustive; row actions carry an Int index, Swapped carries both positions, and MenuAdded
 * carries a file path.
 */
package com.torberex.menu.translation.feature.menuedit.presentation

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface MenuEditIntent : MviIntent {
    data class SetUp(val placeId: Long) : MenuEditIntent
    data class DeleteClicked(val index: Int) : MenuEditIntent
    data class DeleteConfirmClicked(val index: Int) : MenuEditIntent
    data class PrivateToggled(val index: Int) : MenuEditIntent
    data class Swapped(val fromPosition: Int, val toPosition: Int) : MenuEditIntent
    object SubmitClicked : MenuEditIntent
    object AddMenuClicked : MenuEditIntent
    data class MenuAdded(val filePath: String) : MenuEditIntent
    object DismissDialog : MenuEditIntent
    object BackClicked : MenuEditIntent
    object ResetClicked : MenuEditIntent
    object CompleteClicked : MenuEditIntent
}
