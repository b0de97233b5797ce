/*
 * Declares suspend operations for storing, deleting, counting and finding LanguageEntity rows by
 * id or code, so each call must come from a coroutine.
 */
package app.storage

import app.data.language.LanguageEntity

/**
 * Room DAO over the language table; LanguageDaoImpl is its generated-style implementation.
 */
interface LanguageDao {
    suspend fun insertLanguages(list: List<LanguageEntity>)

    suspend fun replaceLanguages(list: ArrayList<LanguageEntity>)

    suspend fun deleteAll()

    suspend fun deleteByIds(ids: List<Int>)

    /**
     * The element type is nullable, so callers must check each entry before use; the same holds
     * for the other list getters.
     */
    suspend fun getAllLanguages(): MutableList<LanguageEntity?>

    suspend fun getLanguageById(id: Int): LanguageEntity?

    suspend fun isSupportedLanguage(code: String?): Boolean?

    suspend fun getNativeLanguages(): MutableList<LanguageEntity?>

    suspend fun getSupportedLanguages(): MutableList<LanguageEntity?>

    suspend fun countLanguages(): Int?

    suspend fun getLanguageByCode(code: String?): LanguageEntity?

    suspend fun getLanguagesByIds(ids: List<Int?>?): MutableList<LanguageEntity?>
}
