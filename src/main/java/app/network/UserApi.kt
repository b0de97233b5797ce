/*
 * Two suspending lookups: a position as AuthorInfo, and an Address for the given coordinates.
 */
package app.network;

import app.data.Address;
import app.data.AuthorInfo;

interface UserApi {
    suspend fun fetchUserInfo(): AuthorInfo

    suspend fun fetchDistance(lat: Double, lng: Double): Address
}
