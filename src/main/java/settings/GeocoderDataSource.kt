package settings

/**
 * The app's local settings store: language list / lang set time stamps, system language code and
 * push token (DataStore), current domain and ads last shown time (SharedPreferences, synchronous).
 * Implemented by SettingsDataStoreImpl.
 */
interface GeocoderDataSource {
    suspend fun getLastLangSetTimeStamp(): Long

    suspend fun setLastLangSetTimeStamp(timeStamp: Long)

    suspend fun getLastLangListTimeStamp(): Long

    suspend fun setLastLangListTimeStamp(timeStamp: Long)

    suspend fun getSystemLanguageCode(): String

    suspend fun setSystemLanguageCode(code: String)

    suspend fun getPushToken(): String

    suspend fun setPushToken(token: String)

    fun getCurrentDomain(): String

    fun setCurrentDomain(domain: String)

    fun getAdsLastShownTimeStamp(): Long

    fun setAdsLastShownTimeStamp(timeStamp: Long)
}
