/*
 * An ApiResult2 case holding only a message string, unlike ApiSuccess.
 */
package orderdetails

data class ApiError(
    val message: String,
) : ApiResult2
