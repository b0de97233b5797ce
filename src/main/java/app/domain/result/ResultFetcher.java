package app.domain.result;

import app.data.AdvertisementInfoList;

import kotlin.coroutines.Continuation;

public interface ResultFetcher {
    /**
     * This is a Kotlin suspend function as seen from Java. It returns either the list or a
     * suspension marker, then resumes through the continuation.
     */
    Object fetchResult(Continuation<? super AdvertisementInfoList> continuation);
}
