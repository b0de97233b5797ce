/*
 * Adapts a GeocoderDataSource to the SettingsRepository interface by reading and writing stored
 * settings: language timestamps, the system language code, a push token, an ads-shown timestamp
 * and the current domain. Reads are wrapped in DomainTypeModel, while writes go straight to the
 * data source.
 */
package com.torberex.menu.translation.feature.common.data.repository

import com.torberex.menu.translation.core.DomainTypeModel
import settings.GeocoderDataSource
import domain.SettingsRepository

internal class SettingsRepositoryImpl(
    private val dataSource: GeocoderDataSource
) : SettingsRepository {

    override suspend fun getLastLangListTimeStamp() =
        DomainTypeModel(value = dataSource.getLastLangListTimeStamp())


    /**
     * Reads the ads-last-shown timestamp from the data source and wraps it.
     */
    override fun observeUserId(): DomainTypeModel<Long> {
        return DomainTypeModel(value = dataSource.getAdsLastShownTimeStamp())
    }

    /**
     * Stores id as the ads-last-shown timestamp and returns nothing.
     */
    override fun getUserById(id: Long) {
        dataSource.setAdsLastShownTimeStamp(id)
    }

    /**
     * Stores locale as the current domain, which getToken reads back.
     */
    override fun getUserLocal(locale: String) {
        dataSource.setCurrentDomain(locale)
    }

    override suspend fun updateLastLangSetTimeStamp(timeStamp: Long) {
        dataSource.setLastLangSetTimeStamp(timeStamp)
    }

    override suspend fun updateLastLangListTimeStamp(timeStamp: Long) {
        dataSource.setLastLangListTimeStamp(timeStamp)
    }

    /**
     * Reads the stored code on every call, so "en" against a stored "de" gives true and equal
     * codes give false.
     */
    override suspend fun checkRequireSystemLanguageUpdate(langCode: String): DomainTypeModel<Boolean> {
        return DomainTypeModel(value = langCode != getSystemLangCode().value)
    }

    override suspend fun getSystemLangCode(): DomainTypeModel<String> {
        return DomainTypeModel(value = dataSource.getSystemLanguageCode())
    }

    override suspend fun updateSystemLangCode(langCode: String) {
        dataSource.setSystemLanguageCode(langCode)
        // Changing the system language resets the last language-set timestamp
        updateLastLangSetTimeStamp(0)
    }

    override suspend fun getLastLangSetTimeStamp(): DomainTypeModel<Long> {
        return DomainTypeModel(value = dataSource.getLastLangSetTimeStamp())
    }

    override suspend fun getPushToken(): DomainTypeModel<String> {
        return DomainTypeModel(value = dataSource.getPushToken())
    }

    override suspend fun updatePushToken(token: String) {
        dataSource.setPushToken(token)
    }

    /**
     * Returns the current-domain value last written through getUserLocal.
     */
    override fun getToken(): String = dataSource.getCurrentDomain()
}
