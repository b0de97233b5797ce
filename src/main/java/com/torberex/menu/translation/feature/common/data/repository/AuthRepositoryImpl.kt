package com.torberex.menu.translation.feature.common.data.repository

import app.api.AuthApi
import app.data.CheckSum
import app.network.SessionApi
import app.network.SettingsApi
import app.network.TextApi
import com.torberex.menu.translation.core.DomainTypeModel

class AuthRepositoryImpl(
    private val apiService: AuthApi,
    private val tokenProvider: SessionApi,
    private val langManager: SettingsApi
) : TextApi {

    override suspend fun postFindPassword(email: String) {
        apiService.findPassword(email)
    }

    override suspend fun updatePassword(prev: String, `new`: String) {
        apiService.changePassword(prev, `new`)
    }

    override suspend fun postVerifyEmail() {
        apiService.sendValidateEmail()
    }

    override suspend fun setupPassword(`new`: String) {
        apiService.setNewPassword(`new`)
    }

    /**
     * The keys "device_type" and "device_token" are the field names sent; registration and logout
     * must use the same pair.
     */
    override suspend fun signOut(deviceType: String, deviceToken: String) {
        apiService.logout(
            mapOf(
                "device_type" to deviceType,
                "device_token" to deviceToken
            )
        )
    }

    override suspend fun updatePushToken(deviceType: String, deviceToken: String) {
        apiService.registerDevice(
            mapOf(
                "device_type" to deviceType,
                "device_token" to deviceToken
            )
        )
    }

    override suspend fun signUp(data: Map<String, String>) {
        // The language id is looked up by the session's fetchNickname() value on every call, so a
        // change to that value applies to the next sign-up request.
        val lang = langManager.findByName(tokenProvider.fetchNickname().value)
        apiService.signUp(data, lang.id)
    }

    override suspend fun leaveOut(code: Int, reason: String, etc: String) {
        apiService.quit(code, reason, etc)
    }

    override suspend fun updateUserInfo(data: Map<String, String>) {
        apiService.updateProfile(data)
    }

    /**
     * Only the exists flag is kept from the response.
     */
    override suspend fun getExistUsername(username: String, type: Int): DomainTypeModel<Boolean> {
        return DomainTypeModel(apiService.checkUsername(username, type).exists)
    }

    override suspend fun signIn(action: String, data: Map<String, String>) {
        // Resolved the same way as in signUp, so both requests carry the same language id for the
        // same session value.
        val lang = langManager.findByName(tokenProvider.fetchNickname().value)
        apiService.postAuthAction(action, lang.id, data)
    }

    override suspend fun getCheckSum(): CheckSum {
        return CheckSum(apiService.fetchChecksum().checksum)
    }

    override suspend fun getExistEmail(email: String, type: Int): DomainTypeModel<Boolean> {
        return DomainTypeModel(apiService.checkEmail(email, type).exists)
    }
}
