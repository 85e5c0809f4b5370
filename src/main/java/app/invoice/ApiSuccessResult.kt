/*
 * An ApiResult holding an untyped list of collections, printed as ApiSuccess(collections=...).
 */
package app.invoice

data class ApiSuccessResult(val collections: List<*>): ApiResult {
    override fun toString(): String = "ApiSuccess(collections=$collections)"
}
