package app.alriza

data class VisitSummaryApiError(val message : String)  : VisitSummaryResult {
    /**
     * Prints as ApiError, the same text AlriZaApiError prints.
     */
    override fun toString(): String = "ApiError(message=$message)"
}
