/*
 * Resolves languages for a system language code by passing it to SettingsApi.fetchByQuery; the
 * matching, and whether zero or many come back, is left to the repository.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language

import app.network.SettingsApi
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class GetSystemLanguageUseCase(
    private val repository: SettingsApi
) : SuspendUseCase<GetSystemLanguageUseCase.Params, DomainListModel<Language>>() {

    /**
     * The code string is passed on without checks or trimming.
     */
    @JvmInline
    value class Params(val systemLanguageCode: String)

    override suspend fun execute(params: Params): DomainListModel<Language> {
        return repository.fetchByQuery(params.systemLanguageCode)
    }

}
