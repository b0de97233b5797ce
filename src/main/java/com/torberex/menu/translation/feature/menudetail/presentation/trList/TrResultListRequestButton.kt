/*
 * Label of the correction request button, plus its edit-mode and selection flags.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

data class TrResultListRequestButton(
    val hasEditMode: Boolean = false,
    val hasSelected: Boolean = false,
    val requestBtnText: String = ""
)
