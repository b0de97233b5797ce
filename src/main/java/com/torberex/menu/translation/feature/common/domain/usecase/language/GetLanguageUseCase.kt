/*
 * Looks up one Language by passing a code string to SettingsApi.findByName and returning its
 * result directly, so any null comes from the repository.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language

import app.network.SettingsApi
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class GetLanguageUseCase(private val repository: SettingsApi): SuspendUseCase<GetLanguageUseCase.Params, Language?>(){
    override suspend fun execute(params: Params): Language? {
        return repository.findByName(params.code)
    }

    /**
     * Wraps the code in a typed parameter without an extra object in most uses.
     */
    @JvmInline
    value class Params(val code: String)
}
