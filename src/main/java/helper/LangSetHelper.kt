package helper

/**
 * Loads the UI string set (LangSet) for the system language, from the server when the stored one
 * is empty or older than the server's timestamp.
 */
interface LangSetHelper {
    suspend fun clear()

    suspend fun loadLangSet(remoteLastModifiedAt: Long)

    suspend fun getSupportedLangSetCode(langCode: String): String

    suspend fun getSystemLanguageCode(): String

    suspend fun shouldUpdateLangSet(lastModifiedAt: Long): Boolean
}
