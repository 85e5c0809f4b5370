/*
 * A Retrofit API whose refreshToken builds a GET call to v1/refresh-token.
 */
package app.auth.refresh

import retrofit2.http.GET
import retrofit2.Call

interface AuthRefreshApi {

    @GET("v1/refresh-token")
    fun refreshToken(): Call<Any>
}
