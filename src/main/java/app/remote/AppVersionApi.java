package app.remote;

import com.torberex.menu.translation.feature.common.data.remote.model.VersionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface AppVersionApi {

    /**
     * This takes no parameters; the version arrives through the continuation.
     */
    @GET("qr-place/app/version")
    public Object getAppVersion(final Continuation<? super VersionResponse> continuation);
}
