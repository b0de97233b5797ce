/*
 * Drives a screen where the user picks destination languages for a place's source language.
 * RequestLanguage loads the place, stores its id, then fills the destination list from the user's
 * language pairs, pre-checking the destinations the place already has. Toggle intents flip one
 * entry in state by id. CompleteClick sends the source and selected destinations back as the
 * place's language pair and sets Dismiss through onComplete. With nothing selected, both
 * CompleteClick and PopBack emit Load, while PopBack with a selection emits Save; CompleteClick
 * relies on the placeId that RequestLanguage stored.
 */
package com.torberex.menu.translation.feature.langedit.presentation

import app.data.LanguagePair
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchInViewModel
import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdatePlaceLangPairUseCase
import com.torberex.menu.translation.feature.common.presentation.toLanguage
import com.torberex.menu.translation.feature.common.presentation.toLanguageUiModel
import com.torberex.menu.translation.feature.common.presentation.toPlaceBundle
import user.GetLanguagePairUseCase

class EditLanguageViewModel(
    private val getPlaceDetailUseCase: GetPlaceUseCase,
    private val getLanguagePairUseCase: GetLanguagePairUseCase,
    private val updatePlaceLangPairUseCase: UpdatePlaceLangPairUseCase,
) : MVIViewModel<EditLanguageIntent, EditLanguageState, MviEvent>() {
    override fun initialState(): EditLanguageState {
        return EditLanguageState()
    }

    override suspend fun handleIntent(intent: EditLanguageIntent) {
        when (intent) {
            is EditLanguageIntent.Start -> {
                // Start does no loading here; data is fetched only when a RequestLanguage intent
                // arrives with a place id.
                setEffect { EditLanguageEvent.Load }
            }
            is EditLanguageIntent.RequestLanguage -> {
                processRequestLanguage(intent.placeId)
            }
            is EditLanguageIntent.DestinationCheckedChanged -> setState {
                copy(
                    dstLanguageList = dstLanguageList.map {
                        if (it.id == intent.language.id) {
                            it.copy(checked = intent.isChecked)
                        } else {
                            it
                        }
                    }
                )
            }
            is EditLanguageIntent.CompleteClick -> {
                // Both the selection check and the update params are built from this one state
                // snapshot.
                val state = stateFlow.value
                if (state.hasSelection()) {
                    val param = UpdatePlaceLangPairUseCase.Params(
                        placeId = state.placeId,
                        languagePair = LanguagePair(
                            pair = mapOf(
                                state.srcLanguage.toLanguage() to state.dstLanguageList.filter { it.checkable && it.checked }
                                    .map { it.toLanguage() }
                            )
                        )
                    )
                    // The update runs in a launched coroutine, so handleIntent returns before the
                    // result arrives.
                    launchInViewModel {
                        val result = updatePlaceLangPairUseCase(param)
                        onComplete(result) {
                            setEffect { EditLanguageEvent.Dismiss }
                        }
                    }
                } else {
                    setEffect { EditLanguageEvent.Load }
                }
            }
            is EditLanguageIntent.PopBack -> {
                val hasLanguageSelection = stateFlow.value.hasSelection()
                setEffect(
                    if (hasLanguageSelection) {
                        { EditLanguageEvent.Save }
                    } else {
                        { EditLanguageEvent.Load }
                    }
                )
            }
        }
    }

    private suspend fun processRequestLanguage(placeId: Long) {
        // A failure is rethrown instead of being kept in state, so placeId and the list stay
        // unchanged.
        val placeBundle = when (val result = getPlaceDetailUseCase(GetPlaceUseCase.Params(placeId))) {
            is Result2.Success -> result.data.toPlaceBundle().languageBundle
            is Result2.Failure -> throw result.exception
        }
        // placeId is stored before the pair lookup, so it stays set even if the pair fetch fails
        // or the source is not found.
        setState {
            copy(placeId = placeBundle.placeId)
        }

        val languagePair = when (val result = getLanguagePairUseCase(Unit)) {
            is Result2.Success -> result.data
            is Result2.Failure -> throw result.exception
        }
        // Matches the source by id, not by equality. With no match, no destinations are found, the
        // let block is skipped and the source and list keep their previous values.
        val source = languagePair.pair.keys.firstOrNull { it.id == placeBundle.source.id }
        languagePair.pair[source]?.let { destinations ->
            setState {
                copy(
                    srcLanguage = placeBundle.source,
                    dstLanguageList = destinations.map {
                        it.toLanguageUiModel()
                    }.filter {
                        // Example: source EN with destinations [EN, FR, DE], and the place already
                        // has [FR]; the result is FR checked and DE unchecked.
                        it.id != placeBundle.source.id // filter src
                    }.map { model ->
                        if (placeBundle.destinationList.any { it.id == model.id }) {
                            model.copy(checked = true)
                        } else {
                            model
                        }
                    })
            }
        }
    }

    companion object {
        private fun EditLanguageState.hasSelection(): Boolean {
            // Uses the same checkable-and-checked test as the CompleteClick filter, so a true
            // result means at least one destination is sent.
            return dstLanguageList.any { it.checkable && it.checked }
        }
    }
}
