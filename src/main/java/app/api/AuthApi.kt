/*
 * Retrofit declarations for the auth and profile endpoints: actions under auth/, sign-up, email
 * and username checks, password changes, device registration, logout and quitting. Each method
 * suspends; most return the raw ResponseBody for the caller to parse, while the two checks and
 * fetchChecksum are converted straight into response models.
 */
package app.api;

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

interface AuthApi {
    /**
     * The path value fills {path}, so this one declaration serves every action under auth/;
     * lang_id goes in the query string and params go in the form body.
     */
    @FormUrlEncoded
    @POST("auth/{path}")
    suspend fun postAuthAction(
            @Path(value = "path") path: String,
            @Query(value = "lang_id") langId: Int,
            @FieldMap params: Map<String, String>
    ): ResponseBody

    @GET("auth/send_validate_email")
    suspend fun sendValidateEmail(
    ): ResponseBody

    /**
     * A null newPassword leaves new_password out of the form body, because Retrofit skips null
     * field values.
     */
    @PUT("auth/profile")
    @FormUrlEncoded
    suspend fun setNewPassword(
            @Field("new_password") newPassword: String?
    ): ResponseBody

    @PUT("users/me/profile")
    @FormUrlEncoded
    suspend fun changePassword(
            @Field("password") password: String?,
            @Field("new_password") newPassword: String?
    ): ResponseBody

    @FormUrlEncoded
    @POST("auth/quit")
    suspend fun quit(
            @Field("reason_id") reasonId: Int,
            @Field("password") password: String?,
            @Field("memo") memo: String?
    ): ResponseBody

    /**
     * Shares auth/check with checkUsername, so the query name is all that separates the two
     * requests.
     */
    @GET("auth/check")
    suspend fun checkEmail(
            @Query(value = "email") email: String,
            @Query(value = "lang_id") langId: Int
    ): ExistResultResponse

    @FormUrlEncoded
    @POST("auth/logout")
    suspend fun logout(
            @FieldMap params: Map<String, String>
    ): ResponseBody

    @GET("auth/check")
    suspend fun checkUsername(
            @Query(value = "username") username: String,
            @Query(value = "lang_id") langId: Int
    ): ExistResultResponse

    @FormUrlEncoded
    @POST("auth/device")
    suspend fun registerDevice(
            @FieldMap params: Map<String, String>
    ): ResponseBody

    @FormUrlEncoded
    @POST("auth/signup")
    suspend fun signUp(
            @FieldMap params: Map<String, String>,
            @Query(value = "lang_id") langId: Int
    ): ResponseBody

    @GET("auth/find_pw")
    suspend fun findPassword(
            @Query(value = "email") email: String
    ): ResponseBody

    @GET("auth/checksum")
    suspend fun fetchChecksum(
    ): AuthCheckSumResponse

    /**
     * Same PUT target as changePassword but with free-form fields; the Unit return discards the
     * response body.
     */
    @PUT("users/me/profile")
    @FormUrlEncoded
    suspend fun updateProfile(
            @FieldMap params: Map<String, String>
    ): Unit
}
