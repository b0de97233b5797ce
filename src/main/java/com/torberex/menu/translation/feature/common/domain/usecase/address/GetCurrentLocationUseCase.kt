/*
 * Fetches the current user's AuthorInfo from the user API with no parameters; as a
 * CoroutineUseCase it runs on the IO dispatcher, and invoke returns non-cancellation exceptions as
 * Result2 failures.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address

import app.data.AuthorInfo
import com.torberex.menu.translation.feature.common.domain.usecase.CoroutineUseCase
import kotlinx.coroutines.Dispatchers
import app.network.UserApi
import com.torberex.menu.translation.core.DialogConfig

class GetCurrentLocationUseCase(
    private val locationRepository: UserApi
) : CoroutineUseCase<Unit, AuthorInfo>(Dispatchers.IO) {

    override suspend fun execute(params: Unit): AuthorInfo {
        return locationRepository.fetchUserInfo()
    }
}
