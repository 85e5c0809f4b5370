/*
 * A profile fetch failure message, which the login screen shows with a retry.
 */
package app.login

data class ProfileApiError(val message: String) : ApiResult2
