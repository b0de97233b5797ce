package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.LanguageResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.ServiceInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface UtilApi {
    @GET("util/service/info")
    suspend fun serviceInfo(
    ): ServiceInfoResponse

    @GET("util/lang_set/{langCode}")
    suspend fun langSet(
            @Path(value = "langCode") langCode: String
    ): Map<String, String>

    /**
     * Retrofit leaves null query values out of the URL, so each of these filters is optional.
     * appName and isQrSystem default to null; filter_native_lang defaults to "N". langCode always
     * passes through unchanged.
     */
    @GET("util/list/lang")
    suspend fun langList(
            @Query(value = "lang_code") langCode: String?,
            @Query(value = "app_name") appName: String? = null,
            @Query(value = "is_qr_system") isQrSystem: String? = null,
            @Query(value = "filter_native_lang") filterNativeLang: String? = "N"
    ): List<LanguageResponse>
}
