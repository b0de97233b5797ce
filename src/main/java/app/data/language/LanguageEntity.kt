package app.data.language

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table with one row per langId. Every other column is a non-null string.
 */
@Entity(tableName = "language")
data class LanguageEntity(
    @PrimaryKey val langId: Int,
    val language: String,
    val langCode: String,
    val langOrigin: String,
    val nativeLang: String,
    val supportLangSet: String,
    val langLocal: String
)
