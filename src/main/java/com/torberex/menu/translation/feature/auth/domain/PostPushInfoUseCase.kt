/*
 * Saves a device push token through SettingsRepository's updatePushToken, then sends the same
 * token with a device type to TextApi's submitFeedback, returning its DefaultDialogConfig.
 */
package com.torberex.menu.translation.feature.auth.domain

import domain.SettingsRepository
import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class PostPushInfoUseCase @Inject constructor(
    private val authRepository: TextApi,
    private val pushRepository: SettingsRepository
) : SuspendUseCase<PostPushInfoUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params): DefaultDialogConfig {
        // The token update runs first, so if it throws, submitFeedback is never reached.
        pushRepository.updatePushToken(params.deviceToken)

        return authRepository.submitFeedback(
            params.deviceType, params.deviceToken
        )
    }

    /**
     * The private primary constructor keeps callers from setting deviceType.
     */
    data class Params private constructor(
        val deviceType: String,
        val deviceToken: String
    ) {
        // Push tokens are always FCM tokens
        constructor(deviceToken: String) : this("fcm", deviceToken)
    }

}
