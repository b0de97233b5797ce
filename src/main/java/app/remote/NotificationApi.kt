/*
 * Retrofit calls to list notifications, mark one or all of them read, and count new ones. A null
 * detail or appName leaves that value out of the request.
 */
package app.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.NotificationResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface NotificationApi {
    @GET("notifications")
    suspend fun getNotifications(@Query("detail") detail: String?, @Query("app_name") appName: String?): List<NotificationResponse>

    @FormUrlEncoded
    @POST("notifications/{notification_id}")
    suspend fun readNotification(@Path("notification_id") notificationId: Long, @Field("app_name") appName: String?): Unit

    @FormUrlEncoded
    @POST("notifications/all")
    suspend fun readAllNotifications(@Field("app_name") appName: String?): Unit

    /**
     * The body converts to a bare Int, with no wrapper model.
     */
    @GET("notifications/new-count")
    suspend fun getNewNotificationCount(): Int
}
