/*
 * A failed API result that carries only an error message.
 */
package app.galtator

data class ApiError(val message: String) : ApiResult2
