/*
 * Drives the translation result list as an MVI view model. Each intent goes through handleIntent,
 * which either rebuilds state with reduceState or emits a navigation effect with setEffect. SetUp
 * must come before RequestCorrectionClicked, because only SetUp stores the MenuInfoBundle that the
 * click filters. editMode lives outside the state and persists across repeated SetUp calls, so a
 * reload keeps edit mode and the earlier checks. The request button label shows how many rows are
 * checked.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrResultListViewModel @Inject constructor() : MVIViewModel<TrResultListIntent, TrResultListState, TrResultListEffect>() {

    /**
     * Only SetUp assigns this. Reading it in RequestCorrectionClicked before any SetUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuInfo: MenuInfoBundle
    /**
     * Kept in the view model rather than in the state. SetUp reads it to set checkbox visibility
     * and to decide whether old checks survive.
     */
    private var editMode = false

    override suspend fun handleIntent(intent: TrResultListIntent) {
        when (intent) {
            is TrResultListIntent.SetUp -> {
                menuInfo = intent.bundle
                // Rows are rebuilt from the new bundle. A row stays checked only in edit mode, and
                // only if the previous state had a checked row with the same id. For example, old
                // checks on ids 3 and 7 with new ids 3 and 9 leave only 3 checked.
                val items = intent.bundle.originItems.map {
                    TrResultListItem(
                        originItemId = it.id,
                        originContent = it.content,
                        trContent = it.trItems.map { tr -> tr.content },
                        isVisibleOnReview = it.isRequested,
                        isVisibleCheckbox = editMode,
                        checked = editMode && stateFlow.value.items.any { old -> old.originItemId == it.id && old.checked }
                    )
                }
                val checkedCount = items.count { it.checked }
                reduceState {
                    // The count text uses the total number of origin items, not the number
                    // checked.
                    copy(
                        itemCountText = "${LangSet.get("menu_txt_list_all_ttl")} (${intent.bundle.originItems.size})",
                        toggleButtonText = if (editMode) LangSet.get("cancel") else LangSet.get("edit"),
                        items = items,
                        requestButton = TrResultListRequestButton(
                            requestBtnText = LangSet.get("qr_revision_req").run {
                                // With 2 checked rows the label becomes the localized text
                                // followed by " (2)". With none, it is the plain text.
                                if (checkedCount > 0) "$this ($checkedCount)"
                                else this
                            },
                            hasEditMode = editMode,
                            hasSelected = checkedCount > 0
                        )
                    )
                }
            }

            is TrResultListIntent.ItemChecked -> {
                val items = stateFlow.value.items.map {
                    // Rows are matched by originItemId, not by whole-object equality, so an item
                    // whose other fields are out of date still flips its row.
                    if (it.originItemId == intent.item.originItemId) it.copy(checked = !it.checked)
                    else it
                }
                // Recounted after the flip so the label and hasSelected match the updated list.
                val checkedCount = items.count { it.checked }
                reduceState {
                    // hasEditMode is carried over from the current button rather than read from
                    // editMode.
                    copy(
                        items = items,
                        requestButton = TrResultListRequestButton(
                            requestBtnText = LangSet.get("qr_revision_req").run {
                                if (checkedCount > 0) "$this ($checkedCount)"
                                else this
                            },
                            hasEditMode = requestButton.hasEditMode,
                            hasSelected = checkedCount > 0
                        )
                    )
                }
            }

            is TrResultListIntent.RequestCorrectionClicked -> {
                // Checked ids are taken from the state at the time of the click
                val ids = stateFlow.value.items.filter { it.checked }.map { it.originItemId }
                // The full origin items are taken from menuInfo, not from the display rows. If
                // nothing is checked the list is empty, but the effect is still emitted.
                setEffect {
                    TrResultListEffect.NavToRequestCorrection(
                        RequestTrCorrectionBundle(
                            menuId = menuInfo.menuId,
                            placeId = menuInfo.placeId,
                            originItems = menuInfo.originItems.filter { origin ->
                                ids.contains(origin.id)
                            }
                        )
                    )
                }
            }

            is TrResultListIntent.ToggleEdit -> {
                // Each toggle clears every check and resets the button to the plain label, so a
                // selection never carries over between modes.
                editMode = !editMode
                reduceState {
                    copy(
                        toggleButtonText = LangSet.get(if (editMode) "cancel" else "edit"),
                        items = items.map { item ->
                            item.copy(
                                isVisibleCheckbox = editMode,
                                checked = false
                            )
                        },
                        requestButton = TrResultListRequestButton(
                            requestBtnText = LangSet.get("qr_revision_req"),
                            hasEditMode = editMode,
                            hasSelected = false
                        )
                    )
                }
            }
        }
    }

    /**
     * State starts from TrResultListState's defaults until SetUp fills it.
     */
    override fun initialState() = TrResultListState()

}
