/*
 * Use case that sends a device type and token to repository.saveTranslation and returns the
 * resulting DefaultDialogConfig.
 */
package domain.usecase.fcm

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class RegisterDeviceUseCase(
    private val repository: TextApi
) : SuspendUseCase<RegisterDeviceUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(param: Params): DefaultDialogConfig {
        val requestParams = param!!
        return repository.saveTranslation(requestParams.deviceType, requestParams.deviceToken)
    }

    /**
     * The primary constructor is private, so callers build Params from a token alone. The
     * secondary constructor fills deviceType with "fcm".
     */
    data class Params private constructor(
        val deviceType: String,
        val deviceToken: String,
    ) {
        constructor(deviceToken: String) : this("fcm", deviceToken)
    }
}
