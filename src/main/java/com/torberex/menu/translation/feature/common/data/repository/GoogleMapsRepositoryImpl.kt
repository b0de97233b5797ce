/*
 * Serves place suggestions and details from two sources: a remote places service for autocomplete
 * and place details, and a local DAO of recently saved places. Live autocomplete results and
 * stored recent places are both mapped to PlaceAutoComplete and wrapped in DomainListModel, so
 * callers get both in the same shape. Saving a place stamps it with the current time.
 */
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
    override suspend fun fetchList(
        input: String,
        language: String,
    ): DomainListModel<PlaceAutoComplete> {
        val list = remoteDataSource.autocompletePlace(
            query = input,
            languageTo = language
        ).predictions.map {
            PlaceAutoComplete(
                placeId = it.placeId ?: "",
                description = it.description
            )
        }
        return DomainListModel(
            list = list
        )
    }

    override suspend fun createItem(placeId: String, description: String): DefaultDialogConfig {
        // Each save stores the current wall-clock time in milliseconds as modifiedAt.
        localDataSource.insertRecentPlace(
            RecentPlaceEntity(
                id = placeId,
                description = description,
                modifiedAt = System.currentTimeMillis()
            )
        )
        return DefaultDialogConfig
    }

    override suspend fun getAllItems(): DomainListModel<PlaceAutoComplete> {
        // The !! makes a null row from getRecentPlaces throw NullPointerException, which fails the
        // whole call.
        val list = localDataSource.getRecentPlaces().map {
            PlaceAutoComplete(
                placeId = it!!.id,
                description = it.description
            )
        }
        return DomainListModel(
            list = list
        )
    }

    override suspend fun searchItems(placeId: String, language: String): GooglePlaceDetail {
        remoteDataSource.placeDetail(
            placeId = placeId,
            language = language
        ).result.let {
            // Returning from inside let makes this mapped object the method's result, keeping only
            // coordinates and the formatted address.
            return GooglePlaceDetail(
                latitude = it.geometry.location.lat,
                longitude = it.geometry.location.lng,
                formattedAddress = it.formattedAddress
            )
        }
    }
}
