/*
 * Keeps a locally stored language list in step with a caller-supplied timestamp. shouldUpdate asks
 * for a reload when the stored timestamp is older or the in-app list is empty.
 * loadLangListIfNecessary then fetches the list for the system language code and stores the new
 * timestamp only after a non-empty successful result. clear deletes the list and resets the stored
 * timestamp to 0.
 */
package com.torberex.menu.translation.feature.common.data.util

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.feature.common.domain.usecase.language.DeleteLanguageListUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetSystemLanguageUseCase
import helper.LangListHelper
import usecase.GetLastLangListTimeStampUseCase
import language.GetSystemLanguageCodeUseCase
import usecase.UpdateLastLangListTimeStampUseCase

class LangListHelperImpl(
    private val getLastLangListTimeStampUseCase: GetLastLangListTimeStampUseCase,
    private val getInAppLangListSizeUseCase: GetLanguagesUseCase,
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val getLanguageListUseCase: GetSystemLanguageUseCase,
    private val updateLastLangListTimeStampUseCase: UpdateLastLangListTimeStampUseCase,
    private val deleteLanguageListUseCase: DeleteLanguageListUseCase
) : LangListHelper {

    override suspend fun clear() {
        deleteLanguageListUseCase(Unit)
        // With 0 stored, the next call with any positive timestamp triggers a reload.
        updateLastLangListTimeStampUseCase(UpdateLastLangListTimeStampUseCase.Params(0L))
    }

    override suspend fun loadLangListIfNecessary(timestamp: Long) {
        if (shouldUpdate(timestamp).not()) return

        // A failed lookup is rethrown, which ends the load before any list request is made.
        val systemLanguageCode = when (val result = getSystemLanguageCodeUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }

        val languageList = getLanguageListUseCase(GetSystemLanguageUseCase.Params(systemLanguageCode))
        // A failure or an empty list leaves the stored timestamp as it was, so the next call with
        // the same timestamp tries again.
        if (languageList is Result2.Success && languageList.data.list.isNotEmpty()) {
            updateLastLangListTimeStampUseCase(
                UpdateLastLangListTimeStampUseCase.Params(timestamp)
            )
        }
    }

    override suspend fun shouldUpdate(timestamp: Long): Boolean {
        val lastTimestamp = when (val result = getLastLangListTimeStampUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }

        // For example, a stored 100 and an incoming 200 return true. An equal or newer stored
        // value falls through to the size check.
        if (lastTimestamp < timestamp) {
            return true
        }

        val inAppLangListSize = when (val result = getInAppLangListSizeUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }

        // A size of 0 still forces a reload even when the timestamp is current.
        return inAppLangListSize <= 0
    }

}
