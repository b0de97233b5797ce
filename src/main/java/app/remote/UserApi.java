package app.remote;

import com.torberex.menu.translation.feature.common.data.remote.model.MeResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.NotificationSettingInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The qr-users paths take no id, while the notification setting paths need the user id passed in
 * explicitly.
 */
public interface UserApi {

    @GET("qr-users/me")
    public Object getMe(final Continuation<? super MeResponse> continuation);

    @FormUrlEncoded
    @PUT("qr-users/license")
    public Object updateLicense(@Field("code") String code, final Continuation<? super Unit> continuation);

    @GET("users/{user_id}/notification/setting")
    public Object getNotificationSetting(@Path("user_id") long userId, final Continuation<? super NotificationSettingInfoResponse> continuation);

    /**
     * allow_qr_push is sent as a form string rather than a boolean, and the updated setting comes
     * back.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/notification/setting")
    public Object updateNotificationSetting(@Path("user_id") long userId, @Field("allow_qr_push") String allowQrPush, final Continuation<? super NotificationSettingInfoResponse> continuation);
}
