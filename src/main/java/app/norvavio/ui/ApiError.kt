/*
 * Carries an error message as one outcome of a product request.
 */
package app.norvavio.ui

data class ApiError(
    val message: String
) : ProductResult
