/*
 * Retrofit calls to the util/google/place endpoints: suggestions for typed input, details of a
 * chosen place id, and geocoding of a position. Each call suspends and returns the converted
 * response model.
 */
package app.api;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;

import com.torberex.menu.translation.feature.common.data.remote.model.GooglePlaceDetailResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.GooglePlaceGeoCodeResponse;
import com.torberex.menu.translation.feature.common.data.remote.model.PlaceAutoCompleteResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface PlacesApi {
    @GET("util/google/place/autocomplete")
    suspend fun autocompletePlace(
            @Query(value = "input") query: String,
            @Query(value = "language") languageTo: String
    ): PlaceAutoCompleteResponse

    @GET("util/google/place/detail")
    suspend fun placeDetail(
            @Query(value = "placeid") placeId: String,
            @Query(value = "language") language: String
    ): GooglePlaceDetailResponse

    /**
     * Unlike the other two calls, language comes first here; both parameters are Strings, so a
     * swapped order still compiles.
     */
    @GET("util/google/place/geocode")
    suspend fun geocodePlace(
            @Query(value = "language") language: String,
            @Query(value = "latlng") latlng: String
    ): GooglePlaceGeoCodeResponse
}
