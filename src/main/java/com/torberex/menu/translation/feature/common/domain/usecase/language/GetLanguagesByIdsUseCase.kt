/*
 * Fetches languages for a list of integer ids by passing them unchanged to SettingsApi.listByIds
 * and returning its DomainListModel as is.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language

import app.network.SettingsApi
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class GetLanguagesByIdsUseCase(private val repository: SettingsApi) :
    SuspendUseCase<GetLanguagesByIdsUseCase.Params, DomainListModel<Language>>() {

    /**
     * An inline wrapper over the id list; its order and any duplicates reach the repository
     * untouched.
     */
    @JvmInline
    value class Params(val ids: List<Int>)

    override suspend fun execute(params: Params): DomainListModel<Language> {
        return repository.listByIds(params.ids)
    }

}
