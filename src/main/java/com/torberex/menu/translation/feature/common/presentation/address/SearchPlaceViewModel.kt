/*
 * Drives a place-search screen: handleIntent runs use cases in coroutines started by launch and
 * publishes results either as copies of SearchPlaceState via setState or as one-off navigation
 * effects via setEffect. Blank input and Retry load recent places into a History list flagged
 * true, while non-blank input runs an autocomplete search in the system language into a Search
 * list flagged false. Picking a suggestion resolves its coordinates and records it as recent
 * before navigating, and Back navigates to the current location while a progress bar shows.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetAddressUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetCurrentLocationUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetPlaceDetailUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.SearchPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.UpdatePlaceDescriptionUseCase
import com.google.android.gms.maps.model.LatLng
import app.data.GooglePlaceDetail
import language.GetSystemLanguageCodeUseCase
import app.place.MapUiAction
import app.place.PlaceAutoCompleteUiModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviEvent

class SearchPlaceViewModel(
    private val getRecentPlaceUseCase: GetAddressUseCase,
    private val updateRecentPlaceUseCase: UpdatePlaceDescriptionUseCase,
    private val placeAutoCompleteUseCase: SearchPlaceUseCase,
    private val getGooglePlaceDetailUseCase: GetPlaceDetailUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
) : MVIViewModel<MviIntent, SearchPlaceState, MviEvent>() {

    /**
     * Resolves the system language code first and passes its value with the place id to the detail
     * use case. A Failure from either use case is rethrown, which ends the calling coroutine
     * before any step after this call runs.
     */
    private suspend fun getPlaceDetail(placeId: String): GooglePlaceDetail {
        return when (val languageResult = getSystemLanguageCodeUseCase(Unit)) {
            is Result2.Success -> languageResult.data
            is Result2.Failure -> throw languageResult.exception
        }.value.let {
            when (val detailResult = getGooglePlaceDetailUseCase(GetPlaceDetailUseCase.Param(
                placeId, it
            ))) {
                is Result2.Success -> detailResult.data
                is Result2.Failure -> throw detailResult.exception
            }
        }
    }

    /**
     * Every later state is a copy of this default SearchPlaceState.
     */
    override fun initialState(): SearchPlaceState {
        return SearchPlaceState()
    }

    override suspend fun handleIntent(intent: MviIntent) {
        // Smart-casts the generic intent so the when below can match SearchPlaceEvent subtypes; an
        // intent of any other type throws ClassCastException here.
        intent as SearchPlaceEvent
        when (intent) {
            is SearchPlaceEvent.PlaceAutoCompleteItemClicked -> {
                launch {
                    // If the detail lookup throws, the recent-place update and navigation below
                    // are skipped, so a place is stored as recent only once its coordinates have
                    // resolved.
                    val response = getPlaceDetail(intent.model.placeId)
                    // The value this update returns is discarded, so navigation follows whatever
                    // it reports.
                    updateRecentPlaceUseCase(UpdatePlaceDescriptionUseCase.Param(
                        intent.model.placeId, intent.model.description
                    ))
                    val latLng = LatLng(response.latitude, response.longitude)

                    setEffect {
                        SearchPlaceEffect.Navigation(MapUiAction.MapLatLng(latLng))
                    }
                }
            }
            is SearchPlaceEvent.InputChanged -> {
                // Whitespace-only input counts as blank, so for example "  " loads history instead
                // of searching.
                if (intent.input.isBlank()) {
                    launch("autoComplete") {
                        onComplete(getRecentPlaceUseCase(Unit)) {
                            setState {
                                // History entries get true as the third PlaceAutoCompleteUiModel
                                // argument, while search results below get false.
                                copy(placeAutoCompleteList = PlaceAutoCompleteListState.History(
                                    items = this@onComplete.list.map {
                                        PlaceAutoCompleteUiModel(
                                            it.placeId, it.description, true
                                        )
                                    }
                                ))
                            }
                        }
                    }
                } else {
                    // This branch shares the "autoComplete" key with the history launch above,
                    // unlike the navigation launches.
                    launch("autoComplete") {
                        // The language is looked up again on every non-blank InputChanged; a
                        // Failure is thrown and ends this coroutine without changing state.
                        val systemLanguage = when (val languageResult = getSystemLanguageCodeUseCase(Unit)) {
                            is Result2.Success -> languageResult.data
                            is Result2.Failure -> throw languageResult.exception
                        }.value
                        onComplete(
                            placeAutoCompleteUseCase(
                                SearchPlaceUseCase.Param(intent.input, systemLanguage)
                            )
                        ) {
                            setState {
                                copy(placeAutoCompleteList = PlaceAutoCompleteListState.Search(
                                    items = this@onComplete.list.map { placeAutoCompleteModel ->
                                        PlaceAutoCompleteUiModel(
                                            placeId = placeAutoCompleteModel.placeId,
                                            description = placeAutoCompleteModel.description,
                                            false
                                        )
                                    }
                                ))
                            }
                        }
                    }
                }
            }
            is SearchPlaceEvent.Back -> {
                launch {
                    // Set before the location call so the bar stays visible while that call is
                    // pending.
                    setState { copy(visibleProgressBar = true) }
                    // A Failure is rethrown, so no navigation effect is emitted and only the
                    // completion handler below runs.
                    when (val locationResult = getCurrentLocationUseCase(Unit)) {
                        is Result2.Success -> locationResult.data
                        is Result2.Failure -> throw locationResult.exception
                    }.let {
                        val latLng = LatLng(it.latitude, it.longitude)
                        setEffect {
                            SearchPlaceEffect.Navigation(MapUiAction.MapLatLng(latLng))
                        }
                    }
                }.invokeOnCompletion {
                    // Hide the progress bar whether the location lookup succeeded or failed
                    setState { copy(visibleProgressBar = false) }
                }
            }
            is SearchPlaceEvent.Retry -> {
                // Reloads history the same way as blank input, but without the "autoComplete" key.
                launch {
                    onComplete(getRecentPlaceUseCase(Unit)) {
                        setState {
                            copy(placeAutoCompleteList = PlaceAutoCompleteListState.History(
                                items = this@onComplete.list.map {
                                    PlaceAutoCompleteUiModel(
                                        placeId = it.placeId,
                                        description = it.description,
                                        true
                                    )
                                }
                            ))
                        }
                    }
                }
            }
        }
    }
}
