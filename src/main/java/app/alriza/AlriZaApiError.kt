/*
 * A ReportResult case that carries an error message and prints as ApiError(message=...).
 */
package app.alriza

data class AlriZaApiError(val message : String) : ReportResult {
    override fun toString(): String = "ApiError(message=$message)"
}
