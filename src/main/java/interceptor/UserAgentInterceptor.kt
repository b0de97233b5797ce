package interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request: the platform and device, plus the id of the system
 * language, read from systemLanguageProvider on each request.
 */
class UserAgentInterceptor(
    private val systemLanguageProvider: () -> Int
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = "Android/${Build.VERSION.RELEASE} (${Build.MANUFACTURER}; ${Build.MODEL}) lang_id/${systemLanguageProvider()}"
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
