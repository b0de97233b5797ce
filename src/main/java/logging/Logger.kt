package logging

import timber.log.Timber

/**
 * Logs failures through the app's Timber trees.
 */
object Logger {
    fun error(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
