/*
 * One Retrofit GET of qr-place/app/version, returning the converted VersionResponse.
 */
package app.remote;

import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.VersionResponse;
import retrofit2.http.GET;

interface AppVersionApi {
    @GET("qr-place/app/version")
    suspend fun getAppVersion(): VersionResponse
}
