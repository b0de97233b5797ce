package com.torberex.menu.translation.feature.common.di

import kotlinx.coroutines.runBlocking
import app.network.SessionApi
import app.network.SettingsApi

object SystemModule {

    fun provideSystemLanguageId(
        settingsRepository: SessionApi,
        languageListRepository: SettingsApi,
    ): Int {
        // Blocks the caller until the nickname fetch and the name lookup both complete.
        return runBlocking {
            val systemLocale = settingsRepository.fetchNickname()
            val systemLanguage = languageListRepository.findByName(systemLocale.value)
            systemLanguage.id
        }
    }
}
