/*
 * Loads the full detail of one place through PostApi.fetchDetail and returns only its menuList,
 * wrapped in a new DomainListModel; the other detail fields are dropped.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.data.MenuDetail
import app.network.PostApi
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class GetPlaceMenuListUseCase(private val repository: PostApi) :
    SuspendUseCase<GetPlaceMenuListUseCase.Param, DomainListModel<MenuDetail>>() {
    /**
     * An inline wrapper over the place id.
     */
    @JvmInline
    value class Param(val placeId: Long)

    override suspend fun execute(params: Param): DomainListModel<MenuDetail> {
        val placeDetail = repository.fetchDetail(params.placeId)
        return DomainListModel(list = placeDetail.menuList)
    }
}
