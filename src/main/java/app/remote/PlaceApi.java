package app.remote;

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

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method is a suspend function seen from Java. The trailing Continuation receives the parsed
 * response, and the Object return type hides it.
 */
public interface PlaceApi {

    @GET("qr-place/places/me")
    public Object getMyPlaces(final Continuation<? super List<PlaceResponse>> continuation);
    /**
     * The placeholder inside the braces must match the Path name exactly, or Retrofit fails when
     * it first parses this method.
     */
    @GET("qr-place/places/{placeId}")
    public Object getPlace(@Path("placeId") long placeId, final Continuation<? super PlaceDetailResponse> continuation);

    @GET("qr-place/places/{placeId}/items/{menuId}")
    public Object getMenuItem(@Path("placeId") long placeId, @Path("menuId") long menuId, final Continuation<? super MenuDetailResponse> continuation);

    @POST("qr-place/places")
    public Object createPlace(@Body AddPlacePayload addPlacePayload, final Continuation<? super PlaceDetailResponse> continuation);

    @PUT("qr-place/places/{placeId}/info")
    public Object updatePlaceInfo(@Path("placeId") long placeId, @Body PlaceInfoRequest placeInfoRequest, final Continuation<? super Unit> continuation);

    @DELETE("qr-place/places/{placeId}")
    public Object deletePlace(@Path("placeId") long placeId, final Continuation<? super Unit> continuation);

    /**
     * Form encoding is needed for the file_name field. A Body parameter cannot be combined with
     * form encoding on the same method.
     */
    @FormUrlEncoded
    @POST("qr-place/presigned-post")
    public Object createPresignedPost(@Field("file_name") String fileName, final Continuation<? super ImageUploadPermissionResponse> continuation);

    @GET("qr-place/signed-url")
    public Object getSignedUrl(@Query("file_key") String fileKey, final Continuation<? super SignedUrlResponse> continuation);

    @POST("qr-place/places/{placeId}/items")
    public Object createMenuItem(@Path("placeId") long placeId, @Body UpdatePlaceMenuPayload updatePlaceMenuPayload, final Continuation<? super Unit> continuation);

    @GET("qr-place/licenses/me")
    public Object getMyLicense(final Continuation<? super LicenseMeResponse> continuation);

    @POST("qr-place/places/{placeId}/place-lang-pair")
    public Object updatePlaceLangPair(@Path("placeId") long placeId, @Body UpdatePlaceLangPairPayload updatePlaceLangPairPayload, final Continuation<? super Unit> continuation);

    /**
     * This takes both path ids in the same order as getMenuItem, plus a body serialized by the
     * converter.
     */
    @POST("qr-place/places/{placeId}/items/{menuId}/objected")
    public Object setItemObjected(@Path("placeId") long placeId, @Path("menuId") long menuId, @Body ObjectMenuItemPayload objectMenuItemPayload, final Continuation<? super Unit> continuation);
}
