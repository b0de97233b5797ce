/*
 * Looks up an Address for a latitude and longitude pair by passing both to the user API's
 * fetchDistance call.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import app.data.Address
import app.network.UserApi
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

class GetAddressFromLocationUseCase(
    private val addressRepository: UserApi
) : SuspendUseCase<GetAddressFromLocationUseCase.Param, Address>() {

    /**
     * Returns the API result unchanged, and any exception thrown by the call propagates out of
     * execute.
     */
    override suspend fun execute(params: Param): Address {
        val address = addressRepository.fetchDistance(
            lat = params.latitude,
            lng = params.longitude
        )
        return address
    }

    data class Param(
        val latitude: Double,
        val longitude: Double
    )
}
