/*
 * Turns menu detail actions into state updates and one-off effects for the menu detail screen. A
 * detail request loads the menu, then builds the language selector from the first origin item's
 * translations. The selected language, the selected box ids and the loaded content all live in
 * `MenuDetailState`. Box clicks, the translation dialog and the menu list read that state and
 * filter each origin item's translations by the selected language before bundling them. Language
 * filtering only has an effect after a menu has loaded and a language has been chosen.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase2
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceMenuUseCase
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle
import com.torberex.menu.translation.feature.common.presentation.OriginItemBundle
import com.torberex.menu.translation.feature.common.presentation.TrItemBundle
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle
import app.data.MenuInfo
import app.data.OriginItem
import com.torberex.menu.translation.core.Language

class MenuDetailViewModel(
    private val getMenuDetailUseCase: GetPlaceMenuUseCase,
    private val getLanguageByIdUseCase: GetLanguageUseCase2
) : MVIViewModel<MenuDetailAction, MenuDetailState, MenuDetailEffect>() {

    /**
     * Actions not matched below fall into the empty `else` branch and are ignored.
     */
    override suspend fun handleIntent(intent: MenuDetailAction) {
        when (intent) {
            is MenuDetailAction.RequestMenuDetail -> {
                launch {
                    // The ids are stored before the fetch, so they stay set even when the fetch
                    // fails.
                    setState { copy(placeId = intent.placeId, menuId = intent.menuId) }

                    // A success is cast to `MenuInfo`; a failure rethrows its exception, so
                    // neither the content nor the language selector is updated.
                    when (
                        val result = getMenuDetailUseCase(
                            GetPlaceMenuUseCase.Params(
                                intent.placeId,
                                intent.menuId
                            )
                        )
                    ) {
                        is Result2.Success -> result.data as MenuInfo
                        is Result2.Failure -> throw result.exception
                    }.apply {
                        val content = MenuContentState.Info(
                            id = id,
                            placeId = intent.placeId,
                            imgUrl = imgUrl,
                            imgWidth = imgWidth,
                            imgHeight = imgHeight,
                            state = state,
                            rejectedReason = rejectedReason,
                            originItems = originItems
                        )
                        // The list always starts with the `ALL` entry, followed by one entry per
                        // translation in the order they appear.
                        val languages = mutableListOf(LanguageUiModel.ALL)
                        // The selectable languages come from the first origin item's translations
                        content.originItems.firstOrNull()?.let { origin ->
                            languages.addAll(
                                origin.trItems.map {
                                    // Each language is looked up in turn, and a single failed
                                    // lookup throws and aborts the whole load.
                                    with(
                                        when (
                                            val languageResult = getLanguageByIdUseCase(
                                                GetLanguageUseCase2.Params(it.languageId)
                                            )
                                        ) {
                                            is Result2.Success -> languageResult.data as Language
                                            is Result2.Failure -> throw languageResult.exception
                                        }
                                    ) {
                                        // Inside `with`, `this.origin` is the `Language`'s
                                        // property, not the `origin` lambda parameter.
                                        LanguageUiModel(id, origin = this.origin)
                                    }
                                }
                            )
                        }

                        // Each load replaces the content and clears any earlier box selection.
                        setState {
                            copy(
                                menu = content,
                                languageSelector = LanguageSelector(
                                    isVisible = content.state == MenuStatus.Complete,
                                    languages = languages
                                ),
                                selectedMenuIdList = emptyList()
                            )
                        }
                    }
                }
            }

            is MenuDetailAction.BoxClicked -> {
                if (intent.box.isEnabled) return
                // Nothing happens unless a menu has loaded and its status is `Complete`.
                val content = currentState.menu as? MenuContentState.Info ?: return
                if (content.state != MenuStatus.Complete) return

                // The clicked id is toggled: with [3], clicking 3 gives [] and clicking 5 gives
                // [3, 5].
                setState {
                    copy(
                        selectedMenuIdList = selectedMenuIdList
                            .toMutableList()
                            .apply {
                                if (contains(intent.box.id)) {
                                    remove(intent.box.id)
                                } else {
                                    add(intent.box.id)
                                }
                            }
                    )
                }

                // The dialog is shown on both selecting and deselecting, as long as an origin item
                // has the box's id. Its translations are filtered by the language in the current
                // state.
                val state = currentState
                (state.menu as? MenuContentState.Info)
                    ?.let { content -> content.originItems.firstOrNull { it.id == intent.box.id } }
                    ?.let { origin ->
                        setEffect {
                            MenuDetailEffect.ShowTrResultDialog(
                                origin.filterByLanguage(state).toBundle()
                            )
                        }
                    }
            }

            is MenuDetailAction.RequestCorrectionClicked -> {
                // The place and menu ids come from the last detail request, and the bundle carries
                // only the one origin item.
                val bundle = RequestTrCorrectionBundle(
                    placeId = currentState.placeId,
                    menuId = currentState.menuId,
                    originItems = listOf(intent.origin)
                )
                setEffect {
                    MenuDetailEffect.NavToRequestCorrection(bundle)
                }
            }

            is MenuDetailAction.LanguageSelected -> {
                // The selector is rebuilt with its existing visibility and language list and the
                // newly chosen language.
                setState {
                    copy(
                        languageSelector = LanguageSelector(
                            languageSelector.isVisible,
                            intent.language,
                            languageSelector.languages
                        )
                    )
                }
            }

            is MenuDetailAction.LanguageSelectorClick -> {
                val state = currentState
                // The full list is sent, including the leading `ALL` entry.
                setEffect { MenuDetailEffect.ShowLanguageSelector(state.languageSelector.languages) }
            }

            is MenuDetailAction.ShowMenuList -> {
                val state = currentState
                val content = state.menu
                // Every origin item is kept; an item with no translation in the selected language
                // is sent with an empty list.
                if (content is MenuContentState.Info) {
                    setEffect {
                        MenuDetailEffect.NavToMenuItemList(
                            MenuInfoBundle(
                                content.id,
                                content.placeId,
                                content.originItems.map { it.filterByLanguage(state).toBundle() }
                            )
                        )
                    }
                }
            }

            is MenuDetailAction.Dismiss -> {
                // Only the box selection is cleared; the content and the selected language are
                // kept.
                setState { copy(selectedMenuIdList = emptyList()) }
            }

            else -> {}
        }
    }

    /**
     * The helpers are extension functions, visible only inside this view model.
     */
    private companion object {
        // An origin item under review counts as already requested, so it can't be requested again.
        private fun OriginItem.toBundle(): OriginItemBundle = OriginItemBundle(
            id = id,
            content = content,
            trItems = trItems.map { TrItemBundle(it.id, it.languageId, it.content) },
            isRequested = isOnReview
        )

        // Keeps only the translations of the selected language; id -1 keeps all of them
        private fun OriginItem.filterByLanguage(
            state: MenuDetailState
        ): OriginItem {
            // For example, with a selected id of 2 and translations in languages [1, 2, 2], the
            // two language-2 items are kept.
            val targetTrId = state.languageSelector.selected.id
            return copy(
                trItems = trItems.filter { targetTrId == -1 || targetTrId == it.languageId }
            )
        }
    }

    /**
     * The screen starts from a default state with no menu loaded.
     */
    override fun initialState(): MenuDetailState = MenuDetailState()

}
