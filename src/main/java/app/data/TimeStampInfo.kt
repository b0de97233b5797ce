package app.data

/**
 * Server-side last-modified times of the UI string set and the language list.
 */
data class TimeStampInfo(
    val langSet: Long,
    val langList: Long
)
