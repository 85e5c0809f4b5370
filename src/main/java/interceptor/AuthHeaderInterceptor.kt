/*
 * OkHttp interceptor that reads the saved token on every request, so a token saved or cleared
 * later applies to the next call without rebuilding the client.
 */
package interceptor

import app.wrapper.TypedWrapper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session token the app saved at login (pref "authToken") to every request as a bearer
 * Authorization header. Before login, when no token is saved, the request goes out unchanged.
 */
class AuthHeaderInterceptor(private val prefs: TypedWrapper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = prefs.getPref("authToken")
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            // header() replaces any existing Authorization value instead of adding a second one.
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
