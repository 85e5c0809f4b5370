package app.pelnerio

/**
 * Only set for a non-empty list, since empty results give AreaListState.
 */
data class PelneRioRequest(val telneRio: List<*>) :
    CreditRequestState {
    /** The requests under the name PelneRioEventCollector reads. */
    @Suppress("UNCHECKED_CAST")
    val customerPendingRequests get() = telneRio as List<com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity>
}
