package app.api;

import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.LanguageResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.ServiceInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UtilApi {
    @GET("util/service/info")
    Object serviceInfo(
            Continuation<? super ServiceInfoResponse> continuation
    );

    @GET("util/lang_set/{langCode}")
    Object langSet(
            @Path(value = "langCode") @NonNull String langCode,
            Continuation<? super Map<String, String>> continuation
    );

    /**
     * Retrofit leaves null query values out of the URL, so each of these filters is optional.
     */
    @GET("util/list/lang")
    Object langList(
            @Query(value = "lang_code") @Nullable String langCode,
            @Query(value = "app_name") @Nullable String appName,
            @Query(value = "is_qr_system") @Nullable String isQrSystem,
            @Query(value = "filter_native_lang") @Nullable String filterNativeLang,
            Continuation<? super List<LanguageResponse>> continuation
    );

    final class DefaultArgs {
        /**
         * Bit 0x2 clears appName and 0x4 clears isQrSystem. Bit 0x8 sends filter_native_lang as
         * "N"; without it the value is null and omitted. langCode always passes through unchanged.
         * For example, mask 0xE gives null, null, "N".
         */
        public static Object langList(UtilApi utilApi, String langCode, String appName, String isQrSystem, Continuation continuation, int mask) {
            if ((mask & 0x2) != 0) appName = null;
            if ((mask & 0x4) != 0) isQrSystem = null;
            String filterNativeLang = (mask & 0x8) != 0 ? "N" : null;
            return utilApi.langList(langCode, appName, isQrSystem, filterNativeLang, continuation);
        }
    }
}
