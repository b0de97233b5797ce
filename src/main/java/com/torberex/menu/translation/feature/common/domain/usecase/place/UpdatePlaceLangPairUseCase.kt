/*
 * Passes a place id and a LanguagePair to PostApi.updateStatus and returns DefaultDialogConfig
 * once that suspending call finishes.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.data.LanguagePair
import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class UpdatePlaceLangPairUseCase(
    private val repository: PostApi
) : SuspendUseCase<UpdatePlaceLangPairUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(param: Params): DefaultDialogConfig {
        repository.updateStatus(param.placeId, param.languagePair)
        // Nothing from updateStatus reaches the caller, who learns only that the call did not
        // throw.
        return DefaultDialogConfig
    }

    data class Params(val placeId: Long, val languagePair: LanguagePair)
}
