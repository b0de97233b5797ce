package app.storage

import app.data.language.RecentPlaceEntity

/**
 * Room DAO over the recentPlace table; RecentPlaceDaoImpl is its generated-style implementation.
 */
interface RecentPlaceDao {
    suspend fun insertRecentPlace(place: RecentPlaceEntity)

    suspend fun getRecentPlaces(): MutableList<RecentPlaceEntity?>
}
