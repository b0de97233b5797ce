package app.storage

import app.data.language.LangSetEntity

/**
 * Room DAO over the langSet table (the UI string set, one row per key).
 */
interface LangSetDao {
    suspend fun getAll(): List<LangSetEntity>

    suspend fun count(): Int

    suspend fun insert(list: List<LangSetEntity>)

    suspend fun clear()
}
