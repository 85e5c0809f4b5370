/*
 * Applies values from the fragment's flows to the screen. With trigger type 0, each value is a
 * NavigationEvent that shows a toast, toggles content, or opens the order form or order details by
 * URI. With any other type, each value is a CustomerAreasState that refills the adapter, shows the
 * error screen or toggles a loader. The collect helpers in this package build one collector per
 * flow, and a value of the other kind fails its cast.
 */
package app.customerselection.ui

import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.customerselection.ui.CustomerSelectionFormBinding as RecyclerFormBinding
import com.jallatro.customerselection.R
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import app.scheduling.FontUtils
import app.cyvino.openUri as launchActivity
import kotlinx.coroutines.flow.FlowCollector

class CustomerSelectionCollector(
    private val fragment: RegularOrderCustomerSelectionFragment,
    private val triggerType: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (triggerType) {

            // 0️⃣ One-time UI events
            0 -> {
                when (val event = value as NavigationEvent) {

                    is ShowToast ->
                        fragment.showToast(event.message)

                    is LoadingFlag ->
                        fragment.errorHandler.showContent(event.isLoading)

                    is NavigateToProductSelection -> {
                        // The customer is turned into JSON with the fragment's Gson, passed
                        // through FontUtils.base64Encode and placed into the customer_order_form
                        // string, which is then opened as a URI.
                        val orderForm = fragment.getString(
                            v2.appui.R.string.customer_order_form,
                            FontUtils.base64Encode(fragment.gson.toJson(event.customer))
                        )
                        fragment.launchActivity(orderForm.toUri(), null, false)
                    }

                    is NavigateToOrderDetails -> {
                        // The event's order id is inserted into the order_details_form string to
                        // build the URI that is opened.
                        val orderDetailsUrl =
                            fragment.getString(
                                R.string.order_details_form,
                                event.orderId
                            )
                        fragment.launchActivity(
                            orderDetailsUrl.toUri(), null, false
                        )
                    }

                    is ShowErrorState -> {
                        // This event shows only a toast with the generic unable_to_load text and
                        // leaves the error screen unchanged.
                        val loadErrorMessage =
                            fragment.getString(com.jallatro.designsystem.R.string.unable_to_load)
                        fragment.showToast(loadErrorMessage)
                    }
                }
            }

            // 1️⃣ Customer list state
            else -> {
                when (val state = value as CustomerAreasState) {

                    is ShowCustomerList -> {
                        // toMutableList hands the adapter a new list, so later changes to
                        // state.list do not reach what the adapter holds.
                        fragment.adapter.submitList(
                            state.list.toMutableList()
                        )
                        // Every item is then marked changed, so all rows rebind even where the
                        // diff finds them equal.
                        fragment.adapter
                            .notifyItemRangeChanged(0, fragment.adapter.itemCount)
                    }

                    is SearchResult -> {
                        fragment.adapter.submitList(
                            state.result.toMutableList()
                        )
                        // Search results rebind the whole list rather than only a range of it.
                        fragment.adapter.notifyDataSetChanged()
                    }

                    is ApiError -> {
                        // An API error shows the message from the state and passes retry id 0,
                        // while the empty state passes id 1.
                        fragment.errorHandler.showError(
                            msg = state.message,
                            errorClick = ErrorRetryAction(fragment, 0)
                        )
                    }

                    // This branch compares by equality, not by type, so it matches only that one
                    // value.
                    CustomerAreaEmptyState -> {
                        val loadErrorMessage =
                            fragment.getString(com.jallatro.designsystem.R.string.unable_to_load)
                        fragment.errorHandler.showError(
                            loadErrorMessage,
                            ErrorRetryAction(fragment, 1)
                        )
                    }

                    is LoadingState -> {
                        // First page uses the full-screen loader, later pages the progress bar
                        if (fragment.viewModel.page == 1) {
                            // On page 1 the whole content area shows the loader; on a later page,
                            // such as page 3, only progressPb toggles, so rows already loaded stay
                            // visible.
                            fragment.errorHandler
                                .showLoading(state.isLoading)
                        } else {
                            (fragment.binding as RecyclerFormBinding).progressPb.isVisible =
                                state.isLoading
                        }
                    }
                }
            }
        }
    }
}
