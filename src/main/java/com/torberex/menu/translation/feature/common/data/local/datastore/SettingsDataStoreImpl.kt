/*
 * Stores app settings behind the GeocoderDataSource interface, split across two stores. Language
 * timestamps, the system language code and the push token use the Preferences DataStore through
 * suspend calls. The current domain and the ads timestamp use SharedPreferences synchronously.
 * Each getter reads one current value and returns a default when the key is absent, so it works
 * before any setter is called.
 */
package com.torberex.menu.translation.feature.common.data.local.datastore

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import settings.GeocoderDataSource
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val sharedPreferences: SharedPreferences,
) : GeocoderDataSource {

    private val lastLangListTimeStampKey = longPreferencesKey("lastLangListTimeStamp")
    private val lastLangSetTimeStampKey = longPreferencesKey("lastLangSetTimeStamp")
    private val systemLanguageCodeKey = stringPreferencesKey("systemLanguageCode")
    private val pushTokenKey = stringPreferencesKey("pushToken")

    /**
     * These SharedPreferences keys are plain strings, unlike the typed DataStore keys above.
     */
    private val currentDomainKey = "currentDomain"
    private val adsLastShownTimeStampKey =
        "adsLastShownTimeStamp"

    /**
     * first() reads one snapshot instead of observing changes, and an unset key yields 0L.
     */
    override suspend fun getLastLangSetTimeStamp() =
        dataStore.data
            .map { it[lastLangSetTimeStampKey] }.first() ?: 0L

    override suspend fun setLastLangListTimeStamp(timeStamp: Long) {
        dataStore.edit { it[lastLangListTimeStampKey] = timeStamp }
    }

    override suspend fun setLastLangSetTimeStamp(timeStamp: Long) {
        dataStore.edit { it[lastLangSetTimeStampKey] = timeStamp }
    }

    override suspend fun getLastLangListTimeStamp() =
        dataStore.data.map { it[lastLangListTimeStampKey] }.first() ?: 0L

    override suspend fun setSystemLanguageCode(code: String) {
        dataStore.edit { it[systemLanguageCodeKey] = code }
    }

    /**
     * A stored code wins; otherwise the code is derived from the device locale on each call and is
     * not saved.
     */
    override suspend fun getSystemLanguageCode() =
        dataStore.data.map { it[systemLanguageCodeKey] }.first() ?: getSystemLocaleLanguageCode()

    // Maps the default locale to the language code used by the service
    private fun getSystemLocaleLanguageCode(): String {
        val locale = Locale.getDefault()
        // Example: zh_CN becomes "zh-CN" after the underscore swap; zh_TW or zh_HK fall to
        // "zh-TW", and "in" becomes "id".
        return when (locale.language) {
            "fil" -> "tl"
            "zh" -> if (locale.toString().replace("_", "-").contains("zh-CN")) "zh-CN" else "zh-TW"
            "in" -> "id"
            else -> locale.language
        }
    }

    override suspend fun setPushToken(token: String) {
        dataStore.edit { it[pushTokenKey] = token }
    }

    /**
     * An unset token comes back as an empty string.
     */
    override suspend fun getPushToken() =
        dataStore.data.map { it[pushTokenKey] }.first() ?: ""

    override fun getCurrentDomain() =
        sharedPreferences.getString(currentDomainKey, "") ?: ""

    override fun setCurrentDomain(domain: String) {
        // apply() updates memory at once and writes to disk in the background.
        sharedPreferences.edit()
            .putString(currentDomainKey, domain).apply()
    }

    override fun setAdsLastShownTimeStamp(timeStamp: Long) {
        sharedPreferences.edit().putLong(
            adsLastShownTimeStampKey,
            timeStamp
        ).apply()
    }

    override fun getAdsLastShownTimeStamp() =
        sharedPreferences.getLong(
            adsLastShownTimeStampKey,
            0L
        )
}
