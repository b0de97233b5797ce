/*
 * Retrofit calls for the qr-place service. They list, read, create, update and delete the user's
 * places, menu items and language pairs, request image upload permits and signed URLs, and fetch
 * the user's license. Payloads go as JSON @Body; only createPresignedPost sends a form field.
 */
package app.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import menu.payload.AddPlacePayload;
import menu.payload.ObjectMenuItemPayload;
import menu.payload.PlaceInfoRequest;
import menu.payload.UpdatePlaceLangPairPayload;
import menu.payload.UpdatePlaceMenuPayload;
import com.torberex.menu.translation.feature.common.data.remote.model.ImageUploadPermissionResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.LicenseMeResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.MenuDetailResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.PlaceDetailResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.PlaceResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.SignedUrlResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface PlaceApi {
    @GET("qr-place/places/me")
    suspend fun getMyPlaces(): List<PlaceResponse>

    @GET("qr-place/places/{placeId}")
    suspend fun getPlace(@Path("placeId") placeId: Long): PlaceDetailResponse

    @GET("qr-place/places/{placeId}/items/{menuId}")
    suspend fun getMenuItem(@Path("placeId") placeId: Long, @Path("menuId") menuId: Long): MenuDetailResponse

    @POST("qr-place/places")
    suspend fun createPlace(@Body addPlacePayload: AddPlacePayload): PlaceDetailResponse

    /**
     * The Unit returns here and on the later write calls discard the response body, but a non-2xx
     * status still throws HttpException.
     */
    @PUT("qr-place/places/{placeId}/info")
    suspend fun updatePlaceInfo(@Path("placeId") placeId: Long, @Body data: PlaceInfoRequest): Unit

    @DELETE("qr-place/places/{placeId}")
    suspend fun deletePlace(@Path("placeId") placeId: Long): Unit

    @FormUrlEncoded
    @POST("qr-place/presigned-post")
    suspend fun createPresignedPost(@Field("file_name") fileName: String): ImageUploadPermissionResponse

    /**
     * file_key goes in the query string, so Retrofit URL-encodes it.
     */
    @GET("qr-place/signed-url")
    suspend fun getSignedUrl(@Query("file_key") fileKey: String): SignedUrlResponse

    @POST("qr-place/places/{placeId}/items")
    suspend fun createMenuItem(@Path("placeId") placeId: Long, @Body data: UpdatePlaceMenuPayload): Unit

    @GET("qr-place/licenses/me")
    suspend fun getMyLicense(): LicenseMeResponse

    @POST("qr-place/places/{placeId}/place-lang-pair")
    suspend fun updatePlaceLangPair(@Path("placeId") placeId: Long, @Body data: UpdatePlaceLangPairPayload): Unit

    /**
     * menuItemId fills the {menuId} segment; the annotation value, not the parameter name, decides
     * which segment it fills.
     */
    @POST("qr-place/places/{placeId}/items/{menuId}/objected")
    suspend fun setItemObjected(@Path("placeId") placeId: Long, @Path("menuId") menuItemId: Long, @Body data: ObjectMenuItemPayload): Unit
}
