/*
 * Retrofit calls for the signed-in user: the profile, a license code and the QR push notification
 * setting.
 */
package app.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.MeResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.NotificationSettingInfoResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

interface UserApi {
    @GET("qr-users/me")
    suspend fun getMe(): MeResponse

    @FormUrlEncoded
    @PUT("qr-users/license")
    suspend fun updateLicense(@Field("code") code: String): Unit

    @GET("users/{user_id}/notification/setting")
    suspend fun getNotificationSetting(@Path("user_id") userId: Long): NotificationSettingInfoResponse

    /**
     * allow_qr_push takes a String, and AppUtils.toYesNo gives the server's Y/N flag for a
     * boolean. The update returns the setting as the server sends it back.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/notification/setting")
    suspend fun updateNotificationSetting(@Path("user_id") userId: Long, @Field("allow_qr_push") allowQrPush: String): NotificationSettingInfoResponse
}
