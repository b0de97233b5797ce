package helper

/**
 * Keeps the stored language list in step with the server's language list timestamp.
 */
interface LangListHelper {
    suspend fun clear()

    suspend fun loadLangListIfNecessary(timestamp: Long)

    suspend fun shouldUpdate(timestamp: Long): Boolean
}
