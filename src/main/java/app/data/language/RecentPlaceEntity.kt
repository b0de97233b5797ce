package app.data.language

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table with one row per id. All columns are non-null.
 */
@Entity(tableName = "recent_places")
data class RecentPlaceEntity(
	@PrimaryKey val id: String,
	val description: String,
	val modifiedAt: Long
);
