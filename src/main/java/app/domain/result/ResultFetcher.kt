package app.domain.result;

import kotlin.coroutines.Continuation;

import app.data.AdvertisementInfoList;

interface ResultFetcher {
    /**
     * This is a Kotlin suspend function: Java sees it as returning either the list or a
     * suspension marker, then resuming through the continuation.
     */
    suspend fun fetchResult(): AdvertisementInfoList
}
