/*
 * Turns events from the fragment's two flows into UI updates on the fragment. Mode 0 casts each
 * item to ApiCallScope and handles toasts and submission success; any other mode casts to
 * ChamberInitEvent and drives the error view, loading state and pending list. Items of a subtype
 * no branch names pass through with no effect, while an item that is not of the expected base type
 * throws ClassCastException at the cast.
 */
package app.telnerio.ui

import androidx.core.view.isVisible
import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.ui.state.Holder as HolderStateListener
import app.telnerio.ui.ShowToastEvent as DeleteCollectionEvent
import app.telnerio.ui.SuccessToast as DeliveryResult
import app.telnerio.ui.ApiErrorEvent as CreditRequestAction
import app.telnerio.ui.PendingRequestsSuccessEvent as ErrorMessageEffect
import app.telnerio.ui.LoadingEvent as CollectionsLoaded
import app.telnerio.ui.NoPendingRequestsEvent as CustomerSearchState
import app.telnerio.ui.FragmentAction as DeleteCollectionSuspendLambda
import com.jallatro.telnerio.R
import app.util2.AppUtils
import com.jallatro.telnerio.TelneRioFragment

internal class PendingRequestEventCollector(
    private val receiver: TelneRioFragment,
    private val _events: Int,
) : Emitter<Any?> {
    override suspend fun emit(item: Any?) {
        when (_events) {
            0 -> {
                when (val event = item as ApiCallScope) {
                    is DeleteCollectionEvent -> {
                        val message = event.message
                        receiver.showToast(message)
                    }

                    is DeliveryResult -> {
                        // The flag is set before leaving the screen, and the toast text comes from
                        // resources rather than from the event.
                        AppConstants.isInitialized = true
                        val message = receiver.getString(R.string.request_submitted_message)
                        receiver.showToast(message)
                        AppUtils.findNavController(receiver).popBackStack()
                    }
                }
            }

            else -> {
                when (val event = item as ChamberInitEvent) {
                    is CreditRequestAction -> HolderStateListener.showError(
                        receiver.errorHandler,
                        event.message,
                        DeleteCollectionSuspendLambda(receiver, 0)
                    )

                    is ErrorMessageEffect -> {
                        // The verify button shows only when at least one pending item arrived; an
                        // empty list hides it.
                        receiver.binding.verifyBtn.isVisible = event.items.isNotEmpty()
                        receiver.adapter.submitList(event.items)
                        // Asks every row up to the adapter's current count to rebind, so rows the
                        // diff callback treats as unchanged are redrawn too.
                        receiver.adapter.notifyItemRangeChanged(0, receiver.adapter.itemCount)
                    }

                    is CollectionsLoaded -> {
                        receiver.errorHandler.showLoading(event.isLoading)
                    }

                    // Matched by equality rather than a type check; its retry action is
                    // DeleteCollectionSuspendLambda with code 1, while an API error uses code 0.
                    CustomerSearchState -> {
                        val message = receiver.getString(R.string.txt_no_cust_description)
                        HolderStateListener.showError(
                            receiver.errorHandler,
                            message,
                            DeleteCollectionSuspendLambda(receiver, 1)
                        )
                    }
                }
            }
        }
    }
}
