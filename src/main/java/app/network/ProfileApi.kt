package app.network;

import app.data.AdvertisementInfoList;

interface ProfileApi {
    /**
     * Suspend function resolving to the AdvertisementInfoList.
     */
    suspend fun fetchProfile(): AdvertisementInfoList
}
