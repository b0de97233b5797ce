/*
 * Implements TextApi by forwarding each call to AuthApi. Most methods discard the API response and
 * return the shared DefaultDialogConfig object to signal completion. uploadTexts and updateMeta
 * first resolve the language id: they read the system language code from SettingsRepository and
 * look it up by name through SettingsApi. checkVote and checkLiked wrap the response's isExist
 * flag in DomainTypeModel, and getSummary wraps the returned checksum in CheckSum.
 */
package com.torberex.menu.translation.feature.common.data.repository

import app.api.AuthApi
import app.data.CheckSum
import domain.SettingsRepository
import com.torberex.menu.translation.core.DefaultDialogConfig
import app.network.SettingsApi
import app.network.TextApi
import com.torberex.menu.translation.core.DomainTypeModel

/**
 * apiService makes every remote call; tokenProvider and langManager are used only to resolve the
 * language id.
 */
class AuthRepositoryImpl(
    private val apiService: AuthApi,
    private val tokenProvider: SettingsRepository,
    private val langManager: SettingsApi
) : TextApi {

    /**
     * There is no try/catch here or in the other methods, so any exception thrown by apiService
     * reaches the caller.
     */
    override suspend fun findText(email: String): DefaultDialogConfig {
        apiService.findPassword(email)
        return DefaultDialogConfig
    }

    override suspend fun updateText(prev: String, `new`: String): DefaultDialogConfig {
        apiService.changePassword(prev, `new`)
        return DefaultDialogConfig
    }

    override suspend fun clearAll(): DefaultDialogConfig {
        apiService.sendValidateEmail()
        return DefaultDialogConfig
    }

    override suspend fun deleteText(`new`: String): DefaultDialogConfig {
        apiService.setNewPassword(`new`)
        return DefaultDialogConfig
    }

    override suspend fun saveTranslation(deviceType: String, deviceToken: String): DefaultDialogConfig {
        // The device fields go as a map keyed "device_type" and "device_token"; submitFeedback
        // builds the same keys for registerDevice.
        apiService.logout(
            mapOf(
                "device_type" to deviceType,
                "device_token" to deviceToken
            )
        )
        return DefaultDialogConfig
    }

    override suspend fun submitFeedback(deviceType: String, deviceToken: String): DefaultDialogConfig {
        apiService.registerDevice(
            mapOf(
                "device_type" to deviceType,
                "device_token" to deviceToken
            )
        )
        return DefaultDialogConfig
    }

    override suspend fun uploadTexts(data: Map<String, String>): DefaultDialogConfig {
        // The system language code is resolved through findByName on every call, and the resulting
        // id is sent with signUp.
        val lang = langManager.findByName(tokenProvider.getSystemLangCode().value)
        apiService.signUp(data, lang.id)
        return DefaultDialogConfig
    }

    override suspend fun addEntry(code: Int, reason: String, etc: String?): DefaultDialogConfig {
        apiService.quit(code, reason, etc)
        return DefaultDialogConfig
    }

    override suspend fun syncTexts(data: Map<String, String>): DefaultDialogConfig {
        apiService.updateProfile(data)
        return DefaultDialogConfig
    }

    override suspend fun checkVote(username: String, type: Int): DomainTypeModel<Boolean> {
        // Only the isExist flag of the response is kept.
        return DomainTypeModel(apiService.checkUsername(username, type).isExist)
    }

    override suspend fun updateMeta(action: String, data: Map<String, String>): DefaultDialogConfig {
        val lang = langManager.findByName(tokenProvider.getSystemLangCode().value)
        apiService.postAuthAction(action, lang.id, data)
        return DefaultDialogConfig
    }

    override suspend fun getSummary(): CheckSum {
        // Only the checksum field of the response is copied into CheckSum.
        return CheckSum(apiService.fetchChecksum().checksum)
    }

    override suspend fun checkLiked(email: String, type: Int): DomainTypeModel<Boolean> {
        return DomainTypeModel(apiService.checkEmail(email, type).isExist)
    }
}
