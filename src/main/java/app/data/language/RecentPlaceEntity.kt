/*
 * Room row for table recentPlace: one description per unique string id, with modified_at stored as
 * a Long.
 */
package app.data.language

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recentPlace")
data class RecentPlaceEntity(
	@PrimaryKey val id: String,
	@ColumnInfo(name = "desc") val description: String,
	@ColumnInfo(name = "modified_at") val modifiedAt: Long
);
