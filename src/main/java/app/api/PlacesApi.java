package app.api;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.GooglePlaceDetailResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.GooglePlaceGeoCodeResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.PlaceAutoCompleteResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each call needs an explicit language code, sent as a query parameter.
 */
public interface PlacesApi {
    @GET("util/google/place/autocomplete")
    Object autocompletePlace(
            @Query(value = "input") @NonNull String input,
            @Query(value = "language") @NonNull String language,
            Continuation<? super PlaceAutoCompleteResponse> continuation
    );

    /**
     * The query key is placeid, with no underscore, which differs from the Java parameter name.
     */
    @GET("util/google/place/detail")
    Object placeDetail(
            @Query(value = "placeid") @NonNull String placeId,
            @Query(value = "language") @NonNull String language,
            Continuation<? super GooglePlaceDetailResponse> continuation
    );

    /**
     * latlng is sent as one string, so the caller must join both coordinates before calling.
     */
    @GET("util/google/place/geocode")
    Object geocodePlace(
            @Query(value = "language") @NonNull String language,
            @Query(value = "latlng") @NonNull String latlng,
            Continuation<? super GooglePlaceGeoCodeResponse> continuation
    );
}
