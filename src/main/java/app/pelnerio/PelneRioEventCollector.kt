/*
 * Acts as a flow collector that hands each emitted event to the owning fragment. Mode 0 accepts
 * only ShowToast values and shows their message. Any other mode dispatches on the event type:
 * errors, loading, empty areas, or a new request list.
 */
package app.pelnerio

import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.pelnerio.PelneRioRequest as PelneRioRequestState
import com.jallatro.customerreleaserequest.PelneRioRequestFragment

class PelneRioEventCollector(
    private val owner: PelneRioRequestFragment,
    private val stateProvider: Int
) : Emitter<Any?> {
    override suspend fun emit(p1: Any?): Unit {
        when (stateProvider) {
            0 -> {
                // The cast throws if mode 0 receives anything other than a ShowToast.
                owner.showToast((p1 as ShowToast).message)
            }

            else -> {
                // Values that match no branch are silently ignored.
                when (p1) {
                    is ApiError -> {
                        owner.errorHandler.showError(p1.message,
                            PelneRioRequestAction(owner, 0)
                        )
                    }

                    // Matched by equality rather than type, so AreaListState is a single value.
                    AreaListState -> {
                        owner.errorHandler.showError(owner.getString(R.string.no_area_found_message),
                            PelneRioRequestAction(owner, 1)
                        )
                    }

                    is LoadingState -> {
                        owner.errorHandler.showLoading(p1.isLoading)
                    }

                    is PelneRioRequestState -> {
                        owner.adapter.submitList(p1.customerPendingRequests)
                        // Rebinds every row the adapter counts at this moment, so changed checked
                        // backgrounds are redrawn.
                        owner.adapter.notifyItemRangeChanged(
                            0,
                            owner.adapter.itemCount
                        )
                    }
                }
            }
        }
    }
}
