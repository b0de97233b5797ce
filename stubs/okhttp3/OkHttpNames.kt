// Stub for the R8 name of HttpUrl.Builder.addQueryParameter (a) that QueryParamInterceptor calls.
package okhttp3

fun HttpUrl.Builder.a(name: String, value: String?): HttpUrl.Builder = addQueryParameter(name, value)
