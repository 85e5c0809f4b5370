package app.telnerio.ui

import com.jallatro.entity.reviewrequest.TelneRioApiEntity

data class PendingRequestsSuccessEvent(
        val telneRio: List<TelneRioApiEntity>
    ) : ChamberInitEvent {
    /**
     * Prints the whole request list, so output grows with the list size.
     */
    /** The customers under the name PendingRequestEventCollector reads. */
    val items get() = telneRio

    override fun toString(): String = "ApiSuccess(telneRio=$telneRio)"
}
