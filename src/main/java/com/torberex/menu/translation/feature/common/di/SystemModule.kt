/*
 * Resolves the system language id by blocking the caller while the settings repository yields the
 * locale code and SettingsApi finds the language by that code.
 */
package com.torberex.menu.translation.feature.common.di

import kotlinx.coroutines.runBlocking
import domain.SettingsRepository
import app.network.SettingsApi

object SystemModule {

    fun provideSystemLanguageId(
        settingsRepository: SettingsRepository,
        languageListRepository: SettingsApi,
    ): Int {
        return runBlocking {
            val systemLocale = settingsRepository.getSystemLangCode()
            val systemLanguage = languageListRepository.findByName(systemLocale.value)
            systemLanguage.id
        }
    }
}
