/*
 * Room row for table langSet: one string value per unique string key.
 */
package app.data.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "langSet")
data class LangSetEntity(
	@PrimaryKey val key: String,
	val value: String
);
