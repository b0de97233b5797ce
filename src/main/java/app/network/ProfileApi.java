package app.network;

import app.data.AdvertisementInfoList;

public interface ProfileApi {

    /**
     * Suspend function: the Object is the AdvertisementInfoList or the coroutine-suspended marker.
     */
    Object fetchProfile(kotlin.coroutines.Continuation<? super AdvertisementInfoList> $completion);
}
