package app.util.throwable

import app.util.platform.ThrowableHandler

open class SuppressAwareStrategy : ThrowableHandler() {
    /**
     * Adds [exception] as a suppressed exception to [cause] when no Android version is known
     * or the Android version supports it, otherwise delegates to the base implementation.
     */
    final override fun suppress(cause: Throwable, exception: Throwable) {
        // An unknown version means this is not Android, so addSuppressed exists. On Android,
        // Throwable.addSuppressed is available from API level 19.
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt!! >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }

    /**
     * Keeps a reference to retrieve the Android OS build version only when available.
     */
    private object SdkVersion {

        /**
         * `null` when no positive Android version was found.
         */
        @JvmField
        val sdkInt: Int? = readSdkInt()

        private fun readSdkInt(): Int? {
            var ver: Int? = null
            try {
                // Reflection lets this run on a plain JVM without Android classes. Any failure
                // leaves the version null.
                val sdkClazz = Class.forName("android.os.Build\$VERSION")
                val sdkField = sdkClazz.getField("SDK_INT")
                ver = sdkField.get(null) as? Int
            } catch (ignore: Throwable) {
                //unavailable
            }

            return if (ver != null && ver.toInt() > 0) ver else null
        }
    }
}
