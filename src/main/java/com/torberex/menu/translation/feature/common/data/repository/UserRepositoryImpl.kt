/*
 * Builds the signed-in user's profile, license and language pairs from two remote APIs, and
 * resolves language ids through the local language DAO. fetchEvents does the core work: it
 * requests the account and then the license, groups the language pairs and picks a license state.
 * fetchNotices calls fetchEvents again and maps its ids to language objects. The remaining methods
 * send a license key, or read and write the QR notification flag, turning the server's Y/N text
 * into booleans.
 */
package com.torberex.menu.translation.feature.common.data.repository

import com.torberex.menu.translation.core.DefaultDialogConfig
import app.data.LanguagePair
import app.data.License2
import app.data.MyProfile
import app.data.NotificationSetting
import app.storage.LanguageDao
import app.remote.PlaceApi
import app.remote.UserApi
import app.network.ArticleApi
import app.util.AppUtils

internal class UserRepositoryImpl(
    private val translationApi: UserApi,
    private val userApi: PlaceApi,
    private val languageSource: LanguageDao
) : ArticleApi {

    /**
     * Sends the license key and always returns the fixed DefaultDialogConfig object; a failing
     * call propagates as an exception.
     */
    override suspend fun fetchArticle(license: String): DefaultDialogConfig {
        translationApi.updateLicense(license)
        return DefaultDialogConfig
    }
    override suspend fun fetchNotices(): LanguagePair {
        // Runs the full profile fetch, so both remote requests are repeated each time this is
        // called.
        val langPair = fetchEvents().license.languagePair
        return LanguagePair(
            langPair.mapKeys { (key, _) ->
                languageSource.getLanguageById(key)?.toLanguage()!!
            }.mapValues { (_, values) ->
                values.map {
                    languageSource.getLanguageById(it)?.toLanguage()!!
                }
            }
        )
    }

    override suspend fun fetchEvents(): MyProfile {
        val accountResponse = translationApi.getMe()
        val myLicense = userApi.getMyLicense()

        // Groups pairs by source language: the pairs (1→2), (1→3) and (4→2) become {1: [2, 3], 4:
        // [2]}, and order within each list follows the response.
        val langPair = accountResponse.langPairList.groupBy {
            it.srcLangId
        }.mapValues {
            it.value.map { it.dstLangId }
        }

        // No license yields None, an expired one yields UnActive, and any other yields Active; all
        // three carry the same place count and permission flags.
        val licenseInfo = myLicense.license?.let {
            if (it.isExpired) {
                License2.UnActive(
                    id = it.id,
                    name = it.name,
                    fromDate = AppUtils.toMillis(it.fromDate),
                    toDate = AppUtils.toMillis(it.toDate),
                    description = it.description,
                    placeLimit = it.placeLimit,
                    registeredPlaceCount = myLicense.placeCount,
                    menuLimit = it.menuLimit,
                    languagePair = langPair,
                    isCanAddPlace = myLicense.isCanRegisterPlace,
                    isCanAddPlaceMenu = myLicense.isCanRegisterMenu
                )
            } else {
                License2.Active(
                    id = it.id,
                    name = it.name,
                    fromDate = AppUtils.toMillis(it.fromDate),
                    toDate = AppUtils.toMillis(it.toDate),
                    description = it.description,
                    placeLimit = it.placeLimit,
                    registeredPlaceCount = myLicense.placeCount,
                    menuLimit = it.menuLimit,
                    languagePair = langPair,
                    isCanAddPlace = myLicense.isCanRegisterPlace,
                    isCanAddPlaceMenu = myLicense.isCanRegisterMenu
                )
            }
        } ?: License2.None(
            languagePair = langPair,
            registeredPlaceCount = myLicense.placeCount,
            isCanAddPlace = myLicense.isCanRegisterPlace,
            isCanAddPlaceMenu = myLicense.isCanRegisterMenu
        )

        // Flags arrive as text and compare case-insensitively: Y marks a valid email or a dormant
        // account, and O means a password is set. A null dormant field counts as false.
        return MyProfile(
            userId = accountResponse.id,
            username = accountResponse.username,
            email = accountResponse.email,
            isEmailValid = accountResponse.emailValid.equals("Y", ignoreCase = true),
            hasPassword = accountResponse.password_status.equals("O", ignoreCase = true),
            systemLanguageCode = accountResponse.systemLangCode,
            systemLanguageId = accountResponse.systemLangId,
            nativeLanguageId = accountResponse.nativeLangId,
            isDormant = accountResponse.isDormant?.equals("Y", ignoreCase = true) ?: false,
            license = licenseInfo
        )
    }

    override suspend fun fetchRecord(id: Long): NotificationSetting {
        // Any value other than Y, in any letter case, reads as not allowed.
        val response = translationApi.getNotificationSetting(id)
        return NotificationSetting(
            isAllowedQrNotify = response.common.allowQrPush.equals("Y", ignoreCase = true)
        )
    }

    override suspend fun fetchRecordFiltered(
        id: Long,
        isAllowedQrNotify: Boolean
    ): NotificationSetting {
        // The result is built from the server's reply rather than the requested value, so it
        // reflects what the server returned.
        val response = translationApi.updateNotificationSetting(
            id,
            if (isAllowedQrNotify) "Y" else "N"
        )
        return NotificationSetting(
            isAllowedQrNotify = response.common.allowQrPush.equals("Y", ignoreCase = true)
        )
    }
}
