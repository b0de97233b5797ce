/*
 * Supplies network pieces: a lazily built Retrofit converter that parses JSON, and a
 * UserAgentInterceptor whose language supplier maps the system locale to a stored language id. The
 * supplier calls suspend functions through runBlocking, so each call blocks its thread until the
 * settings repository and the language table answer.
 */
package com.torberex.menu.translation.feature.common.di

import com.torberex.menu.translation.core.Language
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.storage.LanguageDao
import interceptor.UserAgentInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import domain.SettingsRepository

object NetworkModule {

    /**
     * Built once on first use; ignoreUnknownKeys lets responses carry extra fields without failing
     * deserialization.
     */
    val jsonConverter by lazy {
        val json = Json { ignoreUnknownKeys = true }
        json.asConverterFactory("application/json".toMediaType())
    }

    fun provideUserAgentInterceptor(
        settingsRepository: SettingsRepository,
        languageDao: LanguageDao,
    ): UserAgentInterceptor {
        return UserAgentInterceptor(
            systemLanguageProvider = {
                runBlocking {
                    val systemLocale = settingsRepository.getSystemLangCode()
                    // Falls back to English when the system locale has no stored language
                    languageDao.getLanguageByCode(systemLocale.value)?.langId ?: Language.ENGLISH.id
                }
            }
        )
    }
}
