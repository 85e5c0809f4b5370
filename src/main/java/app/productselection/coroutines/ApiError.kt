/*
 * Product result carrying a failure message, which CartEventHandler shows with a retry.
 */
package app.productselection.coroutines

data class ApiError(val message: String):ProductResult {

}
