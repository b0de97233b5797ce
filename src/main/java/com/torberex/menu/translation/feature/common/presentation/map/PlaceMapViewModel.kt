/*
 * Runs the place-picking map screen. Taps and current-location requests become coordinates, each
 * is resolved to an address through the use cases, and the result replaces the whole state as a
 * Selected location. Confirm reads the current state and emits SetResult only when a location is
 * selected, so before any pick it does nothing. Intents arrive typed as MviIntent and are cast, so
 * only PlaceMapIntent values are handled.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchInViewModel
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetAddressFromLocationUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetCurrentLocationUseCase
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.AuthorInfo
import javax.inject.Inject
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviEvent

@HiltViewModel
class PlaceMapViewModel @Inject constructor(
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
) : MVIViewModel<MviIntent, PlaceMapState, MviEvent>() {

    /**
     * Unwraps the address lookup. On Success it returns the address, and on Failure it rethrows
     * the stored exception. Callers never handle a Result2, and a failed lookup ends their
     * coroutine before it reaches setState.
     */
    private suspend fun getAddressFromLocation(latitude: Double, longitude: Double) =
        when (val result = getAddressFromLocationUseCase(
            GetAddressFromLocationUseCase.Param(
                latitude,
                longitude
            )
        )) {
            is Result2.Success -> result.data.address

            is Result2.Failure -> {
                throw result.exception
            }
        }

    override fun initialState(): PlaceMapState = PlaceMapState()

    override suspend fun handleIntent(intent: MviIntent) {
        // The cast throws ClassCastException for any intent that is not a PlaceMapIntent.
        when (val typedIntent = intent as PlaceMapIntent) {
            is PlaceMapIntent.Confirm -> {
                // Reads the state at the moment Confirm is handled. A lookup still running is not
                // awaited, so the earlier pick, or none, is what gets confirmed.
                val state = stateFlow.value as PlaceMapState
                when (state.locationSelection) {
                    is LocationSelection.Unselected -> {
                        // ignore
                    }

                    is LocationSelection.Selected -> {
                        setEffect {
                            PlaceMapEffect.SetResult(state.locationSelection.locationInfo)
                        }
                    }
                }
            }

            is PlaceMapIntent.MapClicked -> {
                // The lookup runs in a coroutine, so handleIntent returns before the address
                // arrives. A newer click cancels a lookup still running, so it cannot overwrite
                // the newer selection.
                launchLatest("mapClicked") {
                    val address = getAddressFromLocation(
                        typedIntent.latLng.latitude,
                        typedIntent.latLng.longitude
                    )
                    setState {
                        PlaceMapState(
                            LocationSelection.Selected(
                                LocationInfo(
                                    typedIntent.latLng,
                                    address
                                )
                            )
                        )
                    }
                }
            }

            is PlaceMapIntent.CurrentLocation -> {
                // Gets the device position and then its address in one coroutine. A failure in
                // either step rethrows, and the selection stays as it was.
                launchInViewModel {
                    val userLocation = when (val result = getCurrentLocationUseCase(Unit)) {
                        is Result2.Success<AuthorInfo> -> result.data
                        is Result2.Failure -> {
                            throw result.exception
                        }
                    }
                    val address = getAddressFromLocation(
                        userLocation.latitude,
                        userLocation.longitude
                    )
                    // Builds a LatLng from the position's coordinates, so this selection has the
                    // same shape as one made by tapping the map.
                    setState {
                        PlaceMapState(
                            LocationSelection.Selected(
                                LocationInfo(
                                    LatLng(userLocation.latitude, userLocation.longitude),
                                    address
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
