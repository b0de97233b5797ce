package domain

import com.torberex.menu.translation.core.DomainTypeModel

/**
 * Local settings: system language code, push token, the last lang list / lang set time stamps,
 * and the synchronous current-domain and ads-last-shown values. Implemented by
 * SettingsRepositoryImpl over the settings data store.
 */
interface SettingsRepository {

    /** Ads last shown time stamp (synchronous). */
    fun observeUserId(): DomainTypeModel<Long>

    /** Stores the ads last shown time stamp (synchronous). */
    fun getUserById(id: Long)

    /** Stores the current domain (synchronous). */
    fun getUserLocal(locale: String)

    /** Reads the current domain (synchronous). */
    fun getToken(): String

    suspend fun getLastLangListTimeStamp(): DomainTypeModel<Long>

    suspend fun updateLastLangListTimeStamp(timeStamp: Long)

    suspend fun getLastLangSetTimeStamp(): DomainTypeModel<Long>

    suspend fun updateLastLangSetTimeStamp(timeStamp: Long)

    suspend fun checkRequireSystemLanguageUpdate(langCode: String): DomainTypeModel<Boolean>

    suspend fun getSystemLangCode(): DomainTypeModel<String>

    suspend fun updateSystemLangCode(langCode: String)

    suspend fun getPushToken(): DomainTypeModel<String>

    suspend fun updatePushToken(token: String)
}
