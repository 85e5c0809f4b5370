/*
 * Error outcome of an API call, carrying only a message.
 */
package app.customerprofile.ui

    data class ApiError(val message: String) : ApiResult2
