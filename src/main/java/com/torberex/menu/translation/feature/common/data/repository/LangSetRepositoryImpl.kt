/*
 * Serves a key-value language set from a local DAO, fetching it from the remote API and storing it
 * whenever storage is empty or a remote load is requested.
 */
package com.torberex.menu.translation.feature.common.data.repository

import app.api.UtilApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.core.DomainTypeModel
import app.data.LangSetStorage
import app.data.language.LangSetEntity
import app.network.StatusApi
import app.storage.LangSetDao

class LangSetRepositoryImpl(
    private val localDataSource: LangSetDao,
    private val remoteDataSource: UtilApi
) : StatusApi {

    override suspend fun fetchStatus(): DefaultDialogConfig {
        // Clears all locally stored entries, then returns the DefaultDialogConfig object whatever
        // the clear call returned.
        return localDataSource.clear().let { DefaultDialogConfig }
    }

    override suspend fun countItems() = DomainTypeModel(localDataSource.count())

    suspend fun fetchLangSet(lang: String): LangSetStorage {
        // Keep only non-empty values that don't start with '{'
        val langSet = remoteDataSource.langSet(lang).filter {
            // The isNotEmpty check short-circuits first, so value[0] never runs on an empty
            // string; e.g. "{x}" and "" are dropped, "Hello" is kept.
            it.value.isNotEmpty() && (it.value[0] != '{')
        }
        return LangSetStorage(langSet).also {
            // Stores the already filtered map, so the cached entries match exactly what this call
            // returns.
            localDataSource.insert(langSet.map { (key, value) -> LangSetEntity(key, value) })
        }
    }

    suspend fun getLangSet(lang: String): LangSetStorage {
        val langSet = localDataSource.getAll()
        // Fall back to the remote source when nothing is stored locally
        return if (langSet.isNotEmpty()) {
            // If stored entities share a key, associate keeps the later one.
            LangSetStorage(langSet.associate { it.key to it.value })
        } else {
            fetchLangSet(lang)
        }
    }

    override suspend fun downloadFile(lang: String, remote: Boolean): LangSetStorage {
        // With remote set to true, the cache is bypassed and refreshed.
        return if (remote) {
            fetchLangSet(lang)
        } else {
            getLangSet(lang)
        }
    }
}
