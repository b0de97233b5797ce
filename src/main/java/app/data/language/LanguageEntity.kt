/*
 * Room row for table language, keyed by lang_id, with a toLanguage mapping into the core Language
 * model.
 */
package app.data.language

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torberex.menu.translation.core.Language

@Entity(tableName = "language")
data class LanguageEntity(
    @PrimaryKey @ColumnInfo(name = "lang_id") val langId: Int,
    val language: String,
    @ColumnInfo(name = "lang_code") val langCode: String,
    @ColumnInfo(name = "lang_org") val langOrigin: String,
    @ColumnInfo(name = "native_lang") val nativeLang: String,
    @ColumnInfo(name = "support_lang_set") val supportLangSet: String,
    @ColumnInfo(name = "lang_local") val langLocal: String
) {
    /**
     * Copies id, name, code, origin and local into Language; nativeLang and supportLangSet are
     * left out of the result.
     */
    fun toLanguage() = Language(
        id = langId,
        name = language,
        code = langCode,
        origin = langOrigin,
        local = langLocal
    )
}
