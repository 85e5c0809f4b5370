/*
 * Holds an AuthRefreshApi assigned later; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.auth.refresh

class AuthRefreshHolder {
    lateinit var authRefreshApi: AuthRefreshApi
}
