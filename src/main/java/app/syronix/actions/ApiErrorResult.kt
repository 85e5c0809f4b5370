/*
 * Survey result holding an API error message, printed as ApiError(message=...).
 */
package app.syronix.actions

internal data class ApiErrorResult(val message: String) : SurveyResult {
    override fun toString(): String = "ApiError(message=$message)"
}
