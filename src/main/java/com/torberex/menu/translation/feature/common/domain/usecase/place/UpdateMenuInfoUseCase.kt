/*
 * Sends a place id and its edited menu list through PostApi.fetchTags, then returns the
 * DefaultDialogConfig object.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.data.EditMenu
import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class UpdateMenuInfoUseCase(
    private val repository: PostApi
) : SuspendUseCase<UpdateMenuInfoUseCase.Param, DefaultDialogConfig>() {

    override suspend fun execute(param: Param): DefaultDialogConfig {
        repository.fetchTags(param.placeId, param.menuList)
        // The same object comes back from every completed call, and anything thrown by fetchTags
        // propagates out of execute.
        return DefaultDialogConfig
    }

    data class Param(val placeId: Long, val menuList: List<EditMenu>)
}
