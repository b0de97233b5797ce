package com.torberex.menu.translation.feature.common.data.repository

import app.api.PlacesApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.core.DomainListModel
import app.storage.RecentPlaceDao
import app.data.language.RecentPlaceEntity
import app.data.GooglePlaceDetail
import app.data.PlaceAutoComplete
import app.network.ListApi

class GoogleMapsRepositoryImpl(
    val remoteDataSource: PlacesApi,
    val localDataSource: RecentPlaceDao,
) : ListApi {
    override suspend fun placeAutoComplete(
        query: String,
        language: String,
    ): DomainListModel<PlaceAutoComplete> {
        val list = remoteDataSource.autocompletePlace(
            query = query,
            languageTo = language
        ).predictions.map {
            // A prediction with no place id is kept with an empty id rather than dropped, so ids
            // here may be empty or repeated.
            PlaceAutoComplete(
                id = it.placeId ?: "",
                desc = it.description
            )
        }
        return DomainListModel(
            list = list
        )
    }

    override suspend fun updateRecentPlace(id: String, desc: String): DefaultDialogConfig {
        // viewDate is stamped with the current time on each call, so revisiting a place records a
        // fresh view time.
        localDataSource.insert(
            RecentPlaceEntity(
                id = id,
                description = desc,
                viewDate = System.currentTimeMillis()
            )
        )
        return DefaultDialogConfig
    }

    override suspend fun getRecentPlace(): DomainListModel<PlaceAutoComplete> {
        // The list keeps the order returned by getAll.
        val list = localDataSource.getAll().map {
            PlaceAutoComplete(
                id = it.id,
                desc = it.description
            )
        }
        return DomainListModel(
            list = list
        )
    }

    override suspend fun fetchPlaceDetail(id: String, language: String): GooglePlaceDetail {
        remoteDataSource.placeDetail(
            placeId = id,
            language = language
        ).result.let {
            // Only the coordinates and formatted address are copied from the detail result.
            return GooglePlaceDetail(
                lat = it.geometry.location.lat,
                lng = it.geometry.location.lng,
                address = it.formattedAddress
            )
        }
    }
}
