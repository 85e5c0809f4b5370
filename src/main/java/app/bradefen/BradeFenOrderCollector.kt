/*
 * Applies values from the fragment's event and state flows to the fragment, with one instance per
 * flow. Events show a toast, display the special discount and refresh the total, open the return
 * details deep link, or pass errors to the error handler. States fill the product list, show an
 * API error whose retry re-requests prices, or report a failure.
 */
package app.bradefen

import android.net.Uri
import app.ui.state.Holder as ErrorHandler
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.ui.lifecycle.formatAmount
import amount.round as roundAmount
import app.cyvino.openUri as navigateToDeepLink
import com.jallatro.placereturnorder.BradeFenOrderFragment

// id 0 handles one-off events, any other id handles screen states
class BradeFenOrderCollector(private val fragment: BradeFenOrderFragment, private val id: Int) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        with(fragment) {
            when (this@BradeFenOrderCollector.id) {
                // The casts depend on the id matching the flow: a collector whose id does not fit
                // its flow's type throws ClassCastException on the first value.
                0 -> when (val event = value as BradeFenOrderEvent) {
                    is ShowToastEvent -> showToast(event.message)
                    is UpdateTotalPriceEvent -> {
                        binding.specialDiscountValue.text =
                            event.specialDiscount.discountAmount.roundAmount().formatAmount()
                        updateTotalAmount()
                    }
                    NavigateToReturnDetailsEvent -> {
                        val link = getString(R.string.return_details_deep_link, returnOrderArguments.returnInvoice.returnId)
                        navigateToDeepLink(Uri.parse(link), R.id.returnOrderFragment, true)
                    }
                    is ErrorEvent -> errorHandler.onError(event.error)
                }
                else -> when (val state = value as BradeFenOrderState) {
                    is ApiErrorState -> ErrorHandler.showError(errorHandler, state.message, UpdatePricesCallback(this))
                    is ApiSuccessState -> {
                        // The adapter gets a new mutable copy, separate from the state's
                        // ArrayList, and the total is recomputed right after.
                        productAdapter.submitList(state.products.toMutableList())
                        updateTotalAmount()
                    }
                    is FailureState -> errorHandler.onFailure(state.error)
                }
            }
        }
    }
}
