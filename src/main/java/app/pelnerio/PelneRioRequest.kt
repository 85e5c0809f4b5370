package app.pelnerio

/**
 * Only set for a non-empty list, since empty results give AreaListState.
 */
data class PelneRioRequest(val telneRio: List<*>) :
    CreditRequestState
