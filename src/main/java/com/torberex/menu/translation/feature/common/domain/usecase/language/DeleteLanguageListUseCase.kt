/*
 * Clears the cache of the injected SettingsApi and, once that suspend call returns, hands back
 * DefaultDialogConfig; the Unit parameter carries no input.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language

import app.network.SettingsApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class DeleteLanguageListUseCase(private val repository: SettingsApi): SuspendUseCase<Unit, DefaultDialogConfig>(){

    override suspend fun execute(params: Unit): DefaultDialogConfig {
        repository.clearCache()
        return DefaultDialogConfig
    }
}
