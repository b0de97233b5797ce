/*
 * Rebuilds every outgoing request so its URL has been passed through the URL builder's a call
 * three times, for the os, v and store keys, with "a", the constructor's version and "googleplay",
 * then sends the rebuilt request on.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.a
import okhttp3.Request
import okhttp3.Response

class QueryParamInterceptor(private val version: String): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val originalHttpUrl = original.url
        val url = originalHttpUrl
            .newBuilder()
            .a(OS, "a")
            .a(VERSION, version)
            .a(STORE, "googleplay")
            .build()

        val requestBuilder: Request = original.newBuilder()
            .url(url)
            .build()
        // Only the rebuilt request goes down the chain; its response is returned as is.
        return chain.proceed(requestBuilder)
    }

    companion object {
        private const val OS = "os"
        private const val VERSION = "v"
        private const val STORE = "store"
    }
}
