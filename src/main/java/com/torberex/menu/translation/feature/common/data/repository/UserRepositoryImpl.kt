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
import util.toLocalDateTimeByServerTimeZone

internal class UserRepositoryImpl(
    private val translationApi: UserApi,
    private val userApi: PlaceApi,
    private val languageSource: LanguageDao
) : ArticleApi {

    override suspend fun submitLicense(license: String): DefaultDialogConfig {
        translationApi.updateLicense(license)
        return  DefaultDialogConfig
    }
    override suspend fun getLanguagePair(): LanguagePair {
        // The map comes from a fresh getMe(), so each call makes both account and license
        // requests. Any language id that languageSource cannot resolve throws a
        // NullPointerException from the !! and fails the whole call.
        val langPair = getMe().license.langPair
        return LanguagePair(
            langPair.mapKeys { (key, _) ->
                languageSource.getLanguage(key)?.toLanguage()!!
            }.mapValues { (_, values) ->
                values.map {
                    languageSource.getLanguage(it)?.toLanguage()!!
                }
            }
        )
    }

    override suspend fun getMe(): MyProfile {
        val accountResponse = translationApi.getMe()
        val myLicense = userApi.getMyLicense()

        // Groups pairs by source language, keeping server order and any duplicates. For example,
        // pairs 1→2, 1→3 and 4→2 give {1: [2, 3], 4: [2]}.
        val langPair = accountResponse.langPairList.groupBy {
            it.srcLangId
        }.mapValues {
            it.value.map { it.dstLangId }
        }

        // A null license yields NoneLicense. Otherwise isExpired alone decides between
        // UnActiveLicense and ActiveLicense. Place count and register flags always come from the
        // license response, not from the license itself.
        val licenseInfo = myLicense.license?.let {
            if (it.isExpired) {
                License2.UnActiveLicense(
                    licenseId = it.licenseId,
                    name = it.name,
                    fromDate = it.fromDate.toLocalDateTimeByServerTimeZone(),
                    toDate = it.toDate.toLocalDateTimeByServerTimeZone(),
                    description = it.description,
                    placeLimitCount = it.placeLimit,
                    placeCount = myLicense.placeCount,
                    menuLimitCount = it.menuLimit,
                    langPair = langPair,
                    isCanRegisterPlace = myLicense.isCanRegisterPlace,
                    isCanRegisterMenu = myLicense.isCanRegisterMenu
                )
            } else {
                License2.ActiveLicense(
                    licenseId = it.licenseId,
                    name = it.name,
                    fromDate = it.fromDate.toLocalDateTimeByServerTimeZone(),
                    toDate = it.toDate.toLocalDateTimeByServerTimeZone(),
                    description = it.description,
                    placeLimitCount = it.placeLimit,
                    placeCount = myLicense.placeCount,
                    menuLimitCount = it.menuLimit,
                    langPair = langPair,
                    isCanRegisterPlace = myLicense.isCanRegisterPlace,
                    isCanRegisterMenu = myLicense.isCanRegisterMenu
                )
            }
        } ?: License2.NoneLicense(
            langPair = langPair,
            placeCount = myLicense.placeCount,
            isCanRegisterPlace = myLicense.isCanRegisterPlace,
            isCanRegisterMenu = myLicense.isCanRegisterMenu
        )

        // Flag strings compare case-insensitively. Any value other than "Y" (or "O" for the
        // password) maps to false, and a missing isDormant counts as not dormant.
        return MyProfile(
            userId = accountResponse.userId,
            username = accountResponse.username,
            email = accountResponse.email,
            isEmailValid = accountResponse.emailValid.equals("Y", ignoreCase = true),
            isHavePassword = accountResponse.passwordStatus.equals("O", ignoreCase = true),
            systemLangCode = accountResponse.systemLangCode,
            systemLangId = accountResponse.systemLangId,
            nativeLangId = accountResponse.nativeLangId,
            isDormant = accountResponse.isDormant?.equals("Y", ignoreCase = true) ?: false,
            license = licenseInfo
        )
    }

    override suspend fun getNotificationSetting(id: Long): NotificationSetting {
        val response = translationApi.getNotificationSetting(id)
        return NotificationSetting(
            isAllowedQrNotify = response.common.allowQrPush.equals("Y", ignoreCase = true)
        )
    }

    override suspend fun updateNotificationSetting(
        id: Long,
        isAllowedQrNotify: Boolean
    ): NotificationSetting {
        val response = translationApi.updateNotificationSetting(
            id,
            if (isAllowedQrNotify) "Y" else "N"
        )
        // The result reflects what the server returned, which may differ from the requested
        // isAllowedQrNotify.
        return NotificationSetting(
            isAllowedQrNotify = response.common.allowQrPush.equals("Y", ignoreCase = true)
        )
    }
}
