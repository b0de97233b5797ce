package app.api;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.AuthCheckSumResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.ExistResultResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method takes a trailing Continuation and returns Object, so each one is a suspending call
 * seen from Java.
 */
public interface AuthApi {
    /**
     * The path segment picks the auth action. lang_id goes in the query string, while params are
     * sent as the form body.
     */
    @FormUrlEncoded
    @POST("auth/{path}")
    Object postAuthAction(
            @Path(value = "path") @NonNull String path,
            @Query(value = "lang_id") int langId,
            @FieldMap @NonNull Map<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @GET("auth/send_validate_email")
    Object sendValidateEmail(
            Continuation<? super ResponseBody> continuation
    );

    /**
     * A null new_password is left out of the form, because Retrofit skips null field values.
     */
    @PUT("auth/profile")
    @FormUrlEncoded
    Object setNewPassword(
            @Field("new_password") @Nullable String newPassword,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * This shares users/me/profile with updateProfile; only the fields sent differ.
     */
    @PUT("users/me/profile")
    @FormUrlEncoded
    Object changePassword(
            @Field("password") @Nullable String password,
            @Field("new_password") @Nullable String newPassword,
            Continuation<? super ResponseBody> continuation
    );

    @FormUrlEncoded
    @POST("auth/quit")
    Object quit(
            @Field("reason_id") int reasonId,
            @Field("password") @Nullable String password,
            @Field("memo") @Nullable String memo,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * This shares auth/check with checkUsername. The query key, email or username, selects what is
     * checked.
     */
    @GET("auth/check")
    Object checkEmail(
            @Query(value = "email") @NonNull String email,
            @Query(value = "lang_id") int langId,
            Continuation<? super ExistResultResponse> continuation
    );

    @FormUrlEncoded
    @POST("auth/logout")
    Object logout(
            @FieldMap @NonNull Map<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @GET("auth/check")
    Object checkUsername(
            @Query(value = "username") @NonNull String username,
            @Query(value = "lang_id") int langId,
            Continuation<? super ExistResultResponse> continuation
    );

    @FormUrlEncoded
    @POST("auth/device")
    Object registerDevice(
            @FieldMap @NonNull Map<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @FormUrlEncoded
    @POST("auth/signup")
    Object signUp(
            @FieldMap @NonNull Map<String, String> params,
            @Query(value = "lang_id") int langId,
            Continuation<? super ResponseBody> continuation
    );

    @GET("auth/find_pw")
    Object findPassword(
            @Query(value = "email") @NonNull String email,
            Continuation<? super ResponseBody> continuation
    );

    @GET("auth/checksum")
    Object fetchChecksum(
            Continuation<? super AuthCheckSumResponse> continuation
    );

    /**
     * The response body is discarded, so callers learn only whether the call succeeded or failed.
     */
    @PUT("users/me/profile")
    @FormUrlEncoded
    Object updateProfile(
            @FieldMap @NonNull Map<String, String> params,
            Continuation<? super kotlin.Unit> continuation
    );
}
