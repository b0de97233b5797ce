/*
 * Loads the languages for a requested LanguageType and turns them into list rows labelled
 * according to the requested LanguageDisplayType. A ViewCreated intent reaches handleIntent, which
 * passes both types to processInit. That calls the use case inside launch, maps each returned item
 * to a LanguageSelectUiModel and publishes the list with reduceState.
 */
package com.torberex.menu.translation.feature.common.presentation.language

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.domain.model.LanguageDisplayType
import com.torberex.menu.translation.feature.common.domain.model.LanguageType
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByTypeUseCase
import com.torberex.menu.translation.feature.common.presentation.language.adapter.LanguageSelectUiModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviEvent

class LanguageSelectorViewModel(
    private val getLanguageByTypeUseCase: GetLanguagesByTypeUseCase,
) : MVIViewModel<MviIntent, LanguageSelectorState, MviEvent>() {

    /**
     * The screen shows this default state until a successful load replaces it.
     */
    override fun initialState(): LanguageSelectorState = LanguageSelectorState()
    override suspend fun handleIntent(intent: MviIntent) {
        // An intent of any other type fails this cast with ClassCastException; after it, the when
        // can match LanguageSelectorIntent subtypes.
        intent as LanguageSelectorIntent
        when (intent) {
            is LanguageSelectorIntent.ViewCreated -> processInit(
                languageType = intent.getLanguageType(),
                displayType = intent.getDisplayType()
            )
        }
    }

    private fun processInit(
        languageType: LanguageType,
        displayType: LanguageDisplayType
    ) {
        launch {
            when (val result = getLanguageByTypeUseCase(languageType)) {
                is Result2.Success -> {
                    val languageUiList = result.data.list.map {
                        // Main label: Origin and Both use the item's origin name, Local uses its
                        // local name.
                        val flag = when (displayType) {
                            LanguageDisplayType.Origin,
                            LanguageDisplayType.Both -> {
                                it.origin
                            }
                            LanguageDisplayType.Local -> {
                                it.local
                            }
                        }

                        // Only Both fills the second line. With Both, an item yields language =
                        // origin and description = local. With Origin or Local, description is an
                        // empty string.
                        val sub = when (displayType) {
                            LanguageDisplayType.Both -> {
                                it.local
                            }
                            else -> ""
                        }

                        LanguageSelectUiModel(
                            id = it.id,
                            code = it.code,
                            language = flag,
                            description = sub
                        )
                    }

                    // Builds a fresh LanguageSelectorState holding only the new list instead of
                    // copying the previous one, so any other fields go back to their defaults.
                    reduceState {
                        LanguageSelectorState(
                            language = languageUiList
                        )
                    }
                }
                is Result2.Failure -> throw result.exception
            }
        }
    }
}
