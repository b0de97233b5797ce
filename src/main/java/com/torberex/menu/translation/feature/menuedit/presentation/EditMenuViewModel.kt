/*
 * Runs the screen for editing a place's list of menu images: it loads the list, lets the user
 * reorder, switch visibility, mark rows deleted and add uploaded images, then sends the whole list
 * back in one update. Each intent goes through processIntent, which either rewrites EditMenuState
 * through setState or emits a one-off EditMenuAction through setEffect. SetUp must run first,
 * because it stores placeId and the oldMenuList baseline that hasChanges compares the working
 * menuList against. Row indices from the UI are positions in unselectedMenus and are mapped back
 * into menuList with indexOf.
 */
package com.torberex.menu.translation.feature.menuedit.presentation

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.base.onError
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.data.exception.FileSizeException
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceMenuListUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdateMenuInfoUseCase
import app.data.EditMenu
import uimodel.MenuItem2
import uimodel.toMenuItem2
import app.usecase.forwarding.PostImageUseCase
import java.util.Collections

/**
 * Takes its three use cases through the constructor; state and effects come from the MVIViewModel
 * base.
 */
class EditMenuViewModel(
    private val getPlaceMenuListUseCase: GetPlaceMenuListUseCase,
    private val updateMenuInfoUseCase: UpdateMenuInfoUseCase,
    private val postImageUseCase: PostImageUseCase
) : MVIViewModel<MenuEditIntent, EditMenuState, EditMenuAction>() {

    override fun initialState() = EditMenuState()

    /**
     * A FileSizeException only shows the size-limit toast; every other exception is handled by the
     * base class.
     */
    override fun handleException(exception: Throwable) {
        when (exception) {
            is FileSizeException -> showToast { LangSet["alrt_file_size_limit"] }
            else -> super.handleException(exception)
        }
    }

    override suspend fun processIntent(intent: MenuEditIntent) {
        when (intent) {
            is MenuEditIntent.SetUp -> processSetUp(intent.placeId)
            is MenuEditIntent.SubmitClicked -> setEffect { EditMenuAction.OpenMenuImageGuide }

            is MenuEditIntent.AddMenuClicked -> setEffect { EditMenuAction.OpenImagePicker }
            is MenuEditIntent.PrivateToggled -> {
                setState {
                    // An index outside unselectedMenus gives null here, and the state is returned
                    // unchanged.
                    val menu = unselectedMenus.getOrNull(intent.index) ?: return@setState this
                    // indexOf finds the first item in menuList that equals menu, so two equal
                    // items both resolve to the earlier one.
                    val index = menuList.indexOf(menu)
                    // isOpen always mirrors the previous private flag
                    val newList = menuList.mapIndexed { i, item ->
                        if (i == index) item.copy(isPrivate = !item.isPrivate, isOpen = item.isPrivate) else item
                    }
                    // menu is the item from before the toggle, so a row that was private
                    // (isPrivate true) becomes open and shows the "open" toast.
                    showToast {
                        if (menu.isPrivate) LangSet["toast_img_status_open"]
                        else LangSet["toast_img_status_not_open"]
                    }
                    // submitValidation is taken from the new state, so toggling the same row twice
                    // restores oldMenuList and turns it back off.
                    copy(menuList = newList).let { it.copy(submitValidation = it.hasChanges()) }
                }
            }

            is MenuEditIntent.Swapped -> {
                setState {
                    // The positions are in unselectedMenus; the two rows are swapped in menuList,
                    // so rows marked deleted stay in the list that is saved. Positions outside
                    // unselectedMenus make the lookup throw.
                    val list = menuList.toMutableList()
                    // For example, if menuList is [A, B, C] and unselectedMenus positions 0 and 1
                    // hold A and C, the swap uses indices 0 and 2 and gives [C, B, A].
                    Collections.swap(list, menuList.indexOf(unselectedMenus[intent.fromPosition]), menuList.indexOf(unselectedMenus[intent.toPosition]))
                    copy(menuList = list).let { it.copy(submitValidation = it.hasChanges()) }
                }
            }

            is MenuEditIntent.MenuAdded -> {
                // A Failure result is rethrown inside this block so that the onError branch runs
                // and hides the progress bar.
                launchSafely {
                    setState { copy(visibleProgressBar = true) }
                    when (val result = postImageUseCase(
                        PostImageUseCase.PostImageParams(intent.filePath)
                    )) {
                        is Result2.Success -> {
                            val imgData = result.data
                            setState {
                                val newList = menuList.toMutableList()
                                // The new item is appended at the end without an id, so saving
                                // gives it the last priority and leads to the complete dialog.
                                newList.add(
                                    MenuItem2(
                                        originalImgURL = imgData.url,
                                        originalWidth = imgData.width,
                                        originalHeight = imgData.height,
                                        imgURL = imgData.url
                                    )
                                )
                                copy(menuList = newList, visibleProgressBar = false).let { it.copy(submitValidation = it.hasChanges()) }
                            }
                        }
                        is Result2.Failure -> throw result.exception
                    }
                }.onError {
                    setState {
                        copy(
                            submitValidation = true,
                            visibleProgressBar = false
                        )
                    }
                }
            }

            is MenuEditIntent.DeleteClicked -> {
                // Reads the current state directly; an index outside unselectedMenus leaves the
                // intent without effect.
                val menuItem = stateFlow.value.unselectedMenus.getOrNull(intent.index) ?: return
                when (menuItem.status) {
                    // Rows with status Translating cannot be deleted; for any other status the
                    // confirm dialog receives the same unselectedMenus index, which
                    // DeleteConfirmClicked then resolves.
                    MenuStatus.Translating -> setEffect { EditMenuAction.ShowCannotDeleteDialog }
                    else -> setEffect {
                        EditMenuAction.ShowDeleteConfirmDialog(intent.index)
                    }
                }
            }

            is MenuEditIntent.DeleteConfirmClicked -> {
                setState {
                    val unselectedMenu = unselectedMenus.getOrNull(intent.index) ?: return@setState this
                    val menuIndex = menuList.indexOf(unselectedMenu)
                    // Deletion only sets isDeleted, so the row stays in menuList and is sent to
                    // the server marked as deleted.
                    val newList = menuList.mapIndexed { i, item ->
                        if (i == menuIndex) item.copy(isDeleted = true) else item
                    }
                    // Here submitValidation means that at least one row is still not deleted, not
                    // that the state differs from oldMenuList.
                    copy(
                        menuList = newList,
                        submitValidation = newList.any { !it.isDeleted }
                    )
                }
            }

            is MenuEditIntent.ResetClicked -> setEffect { EditMenuAction.NavigateBack }
            is MenuEditIntent.CompleteClicked -> {
                val state = stateFlow.value
                if (state.hasChanges()) {
                    // Priority follows menuList order from 1, deleted rows included: [C, B, A] is
                    // sent as C=1, B=2, A=3. isPrivate is derived from isOpen, not from isPrivate.
                    val param = UpdateMenuInfoUseCase.Param(
                        placeId = state.placeId,
                        menuList = state.menuList.mapIndexed { index, item ->
                            EditMenu(
                                id = item.id,
                                priority = index + 1,
                                imageUrl = item.originalImgURL,
                                imageWidth = item.originalWidth,
                                imageHeight = item.originalHeight,
                                isDeleted = item.isDeleted,
                                isPrivate = !item.isOpen
                            )
                        }
                    )
                    launchSafely {
                        setState { copy(visibleProgressBar = true) }
                        val result = updateMenuInfoUseCase(param)
                        handleResult(result) {
                            // If any item is new (no id yet), a dialog is shown instead of
                            // navigating back.
                            if (param.menuList.any { it.id == null }) {
                                setEffect { EditMenuAction.ShowCompleteDialog }
                            } else {
                                showToast { LangSet["toast_place_update_done"] }
                                setEffect { EditMenuAction.NavigateBack }
                            }
                        }
                    }.onError {
                        // The progress bar is hidden only on error; on success the screen either
                        // navigates back or shows the complete dialog.
                        setState { copy(visibleProgressBar = false) }
                    }
                } else {
                    // With no changes the update use case is not called at all.
                    setEffect { EditMenuAction.NavigateBack }
                }
            }

            is MenuEditIntent.DismissDialog, MenuEditIntent.BackClicked -> {
                // Leaving asks for confirmation only when the working list differs from the loaded
                // one.
                if (stateFlow.value.hasChanges()) setEffect { EditMenuAction.ShowExitDialog }
                else setEffect { EditMenuAction.NavigateBack }
            }
        }
    }

    private suspend fun processSetUp(placeId: Long) {
        // A Failure is rethrown to the caller of processSetUp, and the state is not touched.
        when (val result = getPlaceMenuListUseCase(GetPlaceMenuListUseCase.Param(placeId))) {
            is Result2.Success -> {
                val menuList = result.data.list.map { it.toMenuItem2() }
                setState {
                    // Both lists start as the same loaded value, so hasChanges is false until the
                    // first edit.
                    copy(placeId = placeId, oldMenuList = menuList, menuList = menuList)
                }
            }
            is Result2.Failure -> throw result.exception
        }
    }

    /**
     * Compares the lists element by element, so any reorder, toggle, deletion or addition counts
     * as a change, and undoing it counts as none.
     */
    private fun EditMenuState.hasChanges(): Boolean = oldMenuList != menuList
}
