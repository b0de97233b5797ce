/*
 * Loads a language set into the global LangSet holder, deciding whether to refresh it by comparing
 * a remote modification time with a stored timestamp. loadLangSet drives the flow: it decides on
 * the update, resolves the system language code to a supported one, fetches the set, stores the
 * timestamp and then publishes the data. Every use case returns a Result2, and each Failure is
 * rethrown as its exception, so a failing step aborts every later step.
 */
package com.torberex.menu.translation.feature.common.data.util

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.util.LangSet
import helper.LangSetHelper
import app.usecase.FetchUseCase
import app.usecase.LanguageUseCase
import app.usecase.RefreshUseCase
import app.usecase.UpdateLanguageUseCase
import setting.GetLastLangSetTimeStampUseCase
import language.GetSystemLanguageCodeUseCase
import setting.UpdateLastLangSetTimeStampUseCase

class LangSetHelperImpl(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val checkLangSetSupportedUseCase: LanguageUseCase,
    private val getLangSetUseCase: UpdateLanguageUseCase,
    private val getInAppLangSetSizeUseCase: RefreshUseCase,
    private val clearInAppLangSetUseCase: FetchUseCase,
    private val getLastLangSetTimeStampUseCase: GetLastLangSetTimeStampUseCase,
    private val updateLastLangSetTimeStampUseCase: UpdateLastLangSetTimeStampUseCase,
) : LangSetHelper {

    override suspend fun clear() {
        when (val result = clearInAppLangSetUseCase(Unit)) {
            is Result2.Success -> {}
            is Result2.Failure -> throw result.exception
        }
    }

    override suspend fun loadLangSet(remoteLastModifiedAt: Long) {
        // Computed before the fetch because the same flag is passed to the fetch and later decides
        // whether the timestamp is saved.
        val shouldUpdateLangSet = shouldUpdateLangSet(remoteLastModifiedAt)
        val systemLangCode = getSystemLanguageCode()
        val langSetCode = getSupportedLangSetCode(systemLangCode)

        val result = getLangSetUseCase(
            UpdateLanguageUseCase.UpdateParams(
                langSetCode = langSetCode,
                shouldUpdateCachedLangSet = shouldUpdateLangSet
            )
        )
        val langSetStorage = when (result) {
            is Result2.Success -> result.data
            is Result2.Failure -> throw result.exception
        }

        // Reached only after a successful fetch, so a failed fetch leaves the old timestamp and
        // the next call still sees the update as due.
        if (shouldUpdateLangSet) {
            updateLastLangSetTimeStampUseCase(
                UpdateLastLangSetTimeStampUseCase.Params(remoteLastModifiedAt)
            )
        }

        // Assigned last, so LangSet keeps its previous set if any earlier step throws.
        LangSet.langSet = langSetStorage.data
    }

    // Falls back to English when no lang set exists for the given language.
    override suspend fun getSupportedLangSetCode(langCode: String) = when (val result = checkLangSetSupportedUseCase(LanguageUseCase.LanguageParams(langCode))) {
        is Result2.Success -> if (result.data.value) langCode else "en"
        is Result2.Failure -> throw result.exception
    }

    override suspend fun getSystemLanguageCode() = when (val result = getSystemLanguageCodeUseCase(Unit)) {
        is Result2.Success -> result.data.value
        is Result2.Failure -> throw result.exception
    }

    /**
     * A reported size of zero or less always forces an update; otherwise an update is due only
     * when the stored timestamp is strictly older, e.g. stored 100 with remote 120 gives true,
     * while 120 with 120 gives false.
     */
    override suspend fun shouldUpdateLangSet(lastModifiedAt: Long) = when (val result = getInAppLangSetSizeUseCase(Unit)) {
        is Result2.Success -> if (result.data.value <= 0) {
            true
        } else {
            when (val getTimeStampResult = getLastLangSetTimeStampUseCase(Unit)) {
                is Result2.Success -> getTimeStampResult.data.value < lastModifiedAt
                is Result2.Failure -> throw getTimeStampResult.exception
            }
        }
        is Result2.Failure -> throw result.exception
    }
}
