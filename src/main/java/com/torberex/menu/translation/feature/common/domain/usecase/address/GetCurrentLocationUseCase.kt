package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.CoroutineUseCase
import kotlinx.coroutines.Dispatchers
import app.network.UserApi

/**
 * Runs on Dispatchers.IO. A failure from fetchUserInfo comes back as Result2.Failure.
 */
class GetCurrentLocationUseCase(
    private val locationRepository: UserApi
) : CoroutineUseCase<Unit, DialogConfig>(Dispatchers.IO) {

    override suspend fun execute(params: Unit): DialogConfig {
        return locationRepository.fetchUserInfo()
    }
}
