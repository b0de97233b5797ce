/*
 * Turns the form's only intent, Dismiss, into navigation. The view model asks the use case for the
 * system language code, puts that code into a help-desk address, and emits the address as a
 * NavigateToHelpDesk effect for the view to open.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import language.GetSystemLanguageCodeUseCase

class CannotAddPlaceFormViewModel(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase
) : MVIViewModel<CannotAddPlaceIntent, CannotAddPlaceState, CannotAddPlaceEffect>() {

    override fun initialState(): CannotAddPlaceState = CannotAddPlaceState.INSTANCE

    override suspend fun handleIntent(intent: CannotAddPlaceIntent) {
        when (intent) {
            is CannotAddPlaceIntent.Dismiss -> {
                navigateToHelpDesk()
            }
        }
    }

    private suspend fun navigateToHelpDesk() {
        when (val result = getSystemLanguageCodeUseCase(Unit)) {
            is Result2.Success -> {
                // The success payload is cast to DomainTypeModel and its value to String; any
                // other type throws ClassCastException here.
                val langCode = (result.data as DomainTypeModel<*>).value as String
                val helpDeskUrl = "https://support.helpdesk.example/hc/$langCode/categories/6558357283225"
                setEffect { CannotAddPlaceEffect.NavigateToHelpDesk(helpDeskUrl) }
            }

            is Result2.Failure -> {
                // A failed language lookup is rethrown, so no effect is emitted.
                throw result.exception
            }
        }
    }
}
