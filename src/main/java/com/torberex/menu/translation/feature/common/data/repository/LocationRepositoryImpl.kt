/*
 * Implements UserApi on top of the fused location client and a geocoding service. fetchUserInfo
 * suspends until the last known position arrives and returns its coordinates. fetchDistance sends
 * the coordinates as "lat,lng" with the system language code and picks one formatted address from
 * the results.
 */
package com.torberex.menu.translation.feature.common.data.repository

import android.content.Context
import android.location.Location
import app.api.PlacesApi
import app.data.Address
import app.data.AuthorInfo
import settings.GeocoderDataSource
import app.network.UserApi
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class LocationRepositoryImpl(
    private val context: Context,
    private val geocoder: GeocoderDataSource,
    private val geocodingApi: PlacesApi
) : UserApi {

    /**
     * Built on first use, so the client is only created once a location is actually requested.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    override suspend fun fetchUserInfo(): AuthorInfo {
        val location = awaitLastLocation()
        return AuthorInfo(location.latitude, location.longitude)
    }

    /**
     * Bridges the callback-based task into a coroutine; if no callback arrives within 5 seconds,
     * withTimeout cancels it with a TimeoutCancellationException.
     */
    private suspend fun awaitLastLocation() = withTimeout(5_000L) {
        suspendCancellableCoroutine<Location> { con ->
            fusedLocationClient.lastLocation
                .addOnCompleteListener {
                    // A successful task can still yield a null location, so both outcomes end in
                    // an exception, reusing the task's own exception when it has one.
                    val location = if (it.isSuccessful) it.result else null
                    if (location != null) con.resume(location)
                    else con.resumeWithException(it.exception ?: IllegalStateException("No last known location"))
                }
        }
    }

    override suspend fun fetchDistance(lat: Double, lng: Double): Address {
        val response =
            geocodingApi.geocodePlace(geocoder.getSystemLanguageCode(), "$lat,$lng")

        // prefer a street_address result, then a postal_code result, otherwise the first one
        val result = response.results.firstOrNull {
            it.types.contains("street_address")
        } ?: response.results.firstOrNull {
            it.types.contains("postal_code")
        } ?: response.results.getOrNull(0)

        // With no results at all, the address is built from an empty string instead of failing.
        return Address(result?.formattedAddress ?: "")
    }
}
