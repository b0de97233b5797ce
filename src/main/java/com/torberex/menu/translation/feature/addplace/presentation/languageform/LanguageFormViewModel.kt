/*
 * Drives the language selection form by turning each LanguageFormAction into a new
 * LanguageFormState or a one-shot LanguageFormEffect. CloseClicked loads the language pairs and
 * the current user through the two use cases, caches the pairs in languagePair, and fills the
 * source and destination lists. SourceSelected reads that cache, so it depends on CloseClicked
 * having run first. DestinationSelected only toggles flags already in the state, and SubmitClicked
 * packs the current selection into a PlaceLanguageBundle.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.presentation.PlaceLanguageBundle
import user.GetLanguagePairUseCase
import user.GetMeUseCase
import com.torberex.menu.translation.feature.common.presentation.toLanguageUiModel

class LanguageFormViewModel(
    private val getLanguagePairUseCase: GetLanguagePairUseCase,
    private val getMeUseCase: GetMeUseCase
) : MVIViewModel<LanguageFormAction, LanguageFormState, LanguageFormEffect>(){

    /**
     * Maps each source language to the languages it can be translated into. It is assigned only in
     * the CloseClicked branch, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var languagePair: Map<LanguageUiModel, List<LanguageUiModel>>

    override fun initialState(): LanguageFormState = LanguageFormState()

    override suspend fun handleIntent(intent: LanguageFormAction) {
        when(intent) {
            is LanguageFormAction.CloseClicked -> launch {
                // A failed result is rethrown inside the launched block, so setState below is not
                // reached and the state stays as it was.
                val languagePairResult = when (val result = getLanguagePairUseCase(Unit)) {
                    is Result2.Success -> result.data
                    is Result2.Failure -> throw result.exception
                }
                languagePair = languagePairResult.pair
                    .mapKeys { it.key.toLanguageUiModel() }
                    .mapValues { it.value.map { language -> language.toLanguageUiModel() } }

                // With more than one source language, start from the one matching the user's system language
                val initialIndex = if(languagePair.keys.toList().size > 1) {
                    val me = when (val result = getMeUseCase(Unit)) {
                        is Result2.Success -> result.data
                        is Result2.Failure -> throw result.exception
                    }
                    val originalLanguageCode = me.systemLanguageCode
                    // Takes the first key whose code equals the system language. With keys en, de
                    // and fr and system code de, the index is 1, and no match falls back to 0.
                    // With a single key, getMeUseCase is not called at all.
                    languagePair.keys
                        .filter { it.code == originalLanguageCode }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            languagePair.keys.indexOf(it.first())
                        }?:0
                }else 0

                // elementAt follows the key order of the map built by mapKeys, which is the same
                // order as the list stored in SourceLanguage, so the index and that list agree.
                val sourceLanguage = languagePair.keys.elementAt(initialIndex)
                setState {
                    copy(
                        sourceLanguage = SourceLanguage(sourceLanguage, languagePair.keys.toList()),
                        destinationLanguages = languagePair[sourceLanguage] ?: emptyList()
                    )
                }
            }

            is LanguageFormAction.SourceSelected -> setState {
                // position indexes the list held in the state. The destinations are replaced from
                // the cache, so checks made on the old list are dropped, which is why Next is
                // turned off.
                val sourceLanguage = this.sourceLanguage.languageList[intent.position]
                this.copy(
                    sourceLanguage = SourceLanguage(sourceLanguage, this.sourceLanguage.languageList),
                    destinationLanguages = languagePair[sourceLanguage] ?: emptyList(),
                    isNextEnabled = false
                )
            }

            is LanguageFormAction.DestinationSelected -> setState {
                // Only the item with the matching id gets the new checked flag; every other item
                // is kept unchanged.
                val changedLanguages = this.destinationLanguages.map {
                    if(it.id == intent.language.id) {
                        it.copy(checked = intent.isChecked)
                    }else it
                }
                val changedState = this.copy(destinationLanguages = changedLanguages)
                // Next tracks whether any destination is checked: checking one of two languages
                // enables it, and unchecking that same one disables it again.
                changedState.copy(isNextEnabled = changedState.destinationLanguages.any { it.checked })
            }

            LanguageFormAction.SubmitClicked -> {
                // The state is read once, so the bundle holds the selection as it stands when
                // Submit is handled.
                val currentState = stateFlow.value
                setEffect {
                    LanguageFormEffect.NavToMenuForm(
                        bundle = PlaceLanguageBundle(
                            source = currentState.sourceLanguage.selectedLanguage,
                            destinationList = currentState.destinationLanguages.filter { it.checked }
                        )
                    )
                }
            }
            LanguageFormAction.NextClicked -> setEffect { LanguageFormEffect.NavigateUp }
            LanguageFormAction.BackClicked -> setEffect { LanguageFormEffect.NavigateBack }
        }
    }
}
