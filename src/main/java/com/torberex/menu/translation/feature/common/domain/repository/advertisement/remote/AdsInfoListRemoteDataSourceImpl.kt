/*
 * Fetches advertisements from the remote API and copies each returned entry, field by field, into
 * the app's AdvertisementInfoList.
 */
package com.torberex.menu.translation.feature.common.domain.repository.advertisement.remote

import app.remote.AdvertisementApi
import app.data.AdvertisementInfo
import app.data.AdvertisementInfoList
import app.domain.result.ResultFetcher

class AdsInfoListRemoteDataSourceImpl(
    private val api: AdvertisementApi,
) : ResultFetcher {
    /**
     * Makes one API call per fetch and keeps the response's order, so an empty response gives an
     * empty list; any exception from the call reaches the caller unchanged.
     */
    override suspend fun fetchResult(): AdvertisementInfoList {
        val response = api.getAdvertisement()
        return AdvertisementInfoList(
            adImages = response.adImages.map {
                AdvertisementInfo(
                    imageType = it.imageType,
                    startImageUrl = it.startImageUrl,
                    endImageUrl = it.endImageUrl,
                    targetUrl = it.targetUrl,
                    backgroundColor = it.backgroundColor,
                )
            }
        )
    }
}
