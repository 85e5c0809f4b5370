/*
 * A failed API result whose message the login screen shows as a toast.
 */
package app.login

data class ApiError(val message: String) : ApiResult2
