/*
 * Serves language data from a local DAO and refills it from a remote API on demand. fetchByQuery
 * is the only method that calls the remote source: it stores the query's results, drops the ids
 * from a second QR-filtered call, and then reads back the whole table. All other methods read only
 * the local table, so they see whatever the last fetch and clearCache left.
 */
package com.torberex.menu.translation.feature.common.data.repository

import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.feature.common.domain.model.LanguageType
import app.network.SettingsApi
import app.data.language.LanguageEntity
import app.storage.LanguageDao
import app.api.UtilApi

class LanguageListRepositoryImpl(
    private val remoteSource: UtilApi,
    private val localSource: LanguageDao
) : SettingsApi {

    /**
     * Only clears the local table.
     */
    override suspend fun clearCache() {
        localSource.deleteAll()
    }

    override suspend fun listByIds(ids: List<Int>): DomainListModel<Language> {
        return DomainListModel(localSource.getLanguagesByIds(ids).map { it!!.toLanguage() })
    }

    override suspend fun findByName(name: String): Language {
        // Looks up by the code column; a missing row throws NoSuchElementException instead of
        // returning null.
        return localSource.getLanguageByCode(name)?.toLanguage()
            ?: throw NoSuchElementException("getItemByCode($name)")
    }

    override suspend fun findById(id: Int): Language {
        return localSource.getLanguageById(id)?.toLanguage()
            ?: throw NoSuchElementException("getItemById($id)")
    }

    override suspend fun countAll(): DomainTypeModel<Int> {
        // A null count from the DAO is reported as 0.
        return DomainTypeModel(localSource.countLanguages() ?: 0)
    }

    override suspend fun fetchByQuery(query: String): DomainListModel<Language> {
        // Copies each remote item field by field, in constructor order, into an entity for
        // insertion.
        val remote = remoteSource.langList(query).map {
            LanguageEntity(
                it.langId,
                it.language,
                it.langCode,
                it.langOrigin,
                it.isNativeLang,
                it.isSupportLangSet,
                it.langLocal
            )
        }
        val qrSettings = remoteSource.langList(query, "QR", "Y")
        // The insert runs before the delete, so a language in both responses ends up removed.
        localSource.insertLanguages(remote)
        // Languages returned for the QR filter are removed from the local list.
        localSource.deleteByIds(qrSettings.map { it.langId })
        // Returns the whole stored table, not just this query's results.
        return DomainListModel(
            localSource
                .getAllLanguages()
                .map { it!!.toLanguage() }
        )
    }

    override suspend fun existsName(name: String): DomainTypeModel<Boolean> {
        // A null answer counts as unsupported.
        return DomainTypeModel(localSource.isSupportedLanguage(name) == true)
    }

    override suspend fun listByLanguage(type: LanguageType): DomainListModel<Language> {
        return DomainListModel(
            when (type) {
                LanguageType.ALL -> localSource.getAllLanguages()
                LanguageType.LANGUAGE_SET_SUPPORT -> localSource.getSupportedLanguages()
                LanguageType.NATIVE_SUPPORT -> localSource.getNativeLanguages()
            }.map { it!!.toLanguage() }
        )
    }
}
