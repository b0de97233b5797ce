/*
 * One Retrofit GET of qr-place/advertisement, suspending until the body converts into
 * AdvertisementInfoListResponse.
 */
package app.remote;

import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.AdvertisementInfoListResponse;
import retrofit2.http.GET;

interface AdvertisementApi {
    @GET("qr-place/advertisement")
    suspend fun getAdvertisement(): AdvertisementInfoListResponse
}
