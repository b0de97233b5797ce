package app.remote;

import com.torberex.menu.translation.feature.common.data.remote.model.NotificationResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationApi {

    /**
     * Both values are query parameters, and Retrofit leaves out a query parameter passed as null.
     */
    @GET("notifications")
    public Object getNotifications(@Query("detail") String detail, @Query("app_name") String appName, final Continuation<? super List<NotificationResponse>> continuation);

    /**
     * Form encoding is required here because app_name is sent as a field, and Retrofit rejects a
     * field on a method without it.
     */
    @FormUrlEncoded
    @POST("notifications/{notification_id}")
    public Object readNotification(@Path("notification_id") long notificationId, @Field("app_name") String appName, final Continuation<? super Unit> continuation);

    @FormUrlEncoded
    @POST("notifications/all")
    public Object readAllNotifications(@Field("app_name") String appName, final Continuation<? super Unit> continuation);

    @GET("notifications/new-count")
    public Object getNewNotificationCount(final Continuation<? super Integer> continuation);
}
