/*
 * Provides, through b(), the INSERT OR REPLACE SQL for one language row and, through d, the
 * binding of one LanguageEntity to its seven placeholders. The position each field is bound to
 * must match that field's place in the column list of b().
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.f_2
import app.data.language.LanguageEntity
import sqlite.SqlStatement

class LanguageInsertionAdapter(database: RoomDatabase) : f_2<LanguageEntity>(database) {
    /**
     * Binds lang_id at position 1 and the six text fields at positions 2 to 7, in the column order
     * of b(). A null text field is bound with bindNull.
     */
    public override fun d(statement: SqlStatement, entity: LanguageEntity) {
        // langId is widened to Long and bound with no null check.
        statement.bindLong(1, entity.langId.toLong())
        val language = entity.language
        if (language == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, language)
        }
        val langCode = entity.langCode
        if (langCode == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, langCode)
        }
        val langOrigin = entity.langOrigin
        if (langOrigin == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, langOrigin)
        }
        val nativeLang = entity.nativeLang
        if (nativeLang == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, nativeLang)
        }
        val supportLangSet = entity.supportLangSet
        if (supportLangSet == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, supportLangSet)
        }
        val langLocal = entity.langLocal
        if (langLocal == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, langLocal)
        }
    }

    /**
     * OR REPLACE means a row that conflicts with a stored row on a unique constraint replaces the
     * stored row instead of failing.
     */
    public override fun b(): String {
        return "INSERT OR REPLACE INTO `language` (`lang_id`,`language`,`lang_code`,`lang_org`,`native_lang`,`support_lang_set`,`lang_local`) VALUES (?,?,?,?,?,?,?)"
    }
}
