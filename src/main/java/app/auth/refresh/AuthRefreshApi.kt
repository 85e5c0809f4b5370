package app.auth.refresh

import Ca.f_2
import za.c_2

interface AuthRefreshApi {

    /**
     * Takes no arguments, and the response is typed as Any, so callers must cast it.
     */
    @f_2("v1/refresh-token")
    fun refreshToken(): c_2<Any>
}
