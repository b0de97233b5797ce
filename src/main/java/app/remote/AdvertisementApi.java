package app.remote;

import com.torberex.menu.translation.feature.common.data.remote.model.AdvertisementInfoListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface AdvertisementApi {

    /**
     * The result arrives through the continuation, so the declared return type is Object.
     */
    @GET("qr-place/advertisement")
    public Object getAdvertisement(final Continuation<? super AdvertisementInfoListResponse> continuation);
}
