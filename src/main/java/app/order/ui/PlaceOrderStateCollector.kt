/*
 * Applies each PlaceOrderEvent to the fragment: navigation after the cart is cleared, the area
 * dropdown, the discount and totals, the delivery date, toasts and the content/loading state.
 */
package app.order.ui

import app.util2.AppCommUtils.createAdapter
import amount.AmountFormatter
import android.net.Uri
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.placeorder.R
import kotlinx.coroutines.flow.FlowCollector
import navigation.navigate
import app.ui.lifecycle.formatAmount as toVisibleNumberFormat

class PlaceOrderStateCollector(private val fragment: PlaceOrderFragment) : FlowCollector<PlaceOrderEvent> {
    override suspend fun emit(value: PlaceOrderEvent) {
        when (value) {
            ClearCartEvent -> {
                // The deep-link target comes from a string resource, and the back stack is popped
                // up to the product list pager as part of navigating.
                val uri = Uri.parse(fragment.getString(R.string.app_deep_linking))
                fragment.navigate(destination = uri, shouldPopUpToCurrent = true, popUpToDestinationId = R.id.productListPagerFragment)
            }

            is SetupAreaAdapter -> {
                fragment.binding.apply {
                    // The first area is preselected and its id kept in the tag; first() needs a
                    // non-empty list, which CustomerAreaCollector ensures by returning early on
                    // empty results.
                    dropdown.setText(value.areaList.first().areaName)
                    dropdown.setTag(value.areaList.first().id)
                    dropdown.setAdapter(createAdapter(fragment.requireContext(), value.areaList))
                    // Picking an area stores its id in the tag and requests delivery dates for
                    // that id.
                    dropdown.setOnItemClickListener { _, _, index, _ ->
                        value.areaList[index].id.let { it ->
                            fragment.event(GetEstimatedDeliveryDateEvent(it))
                            dropdown.tag = it
                        }
                    }
                }
            }

            is UpdateTotalPrice -> {
                fragment.binding.apply {
                    // The discount is rounded before formatting, and totals are refreshed
                    // afterwards.
                    labelOne.text = AmountFormatter.round(value.specialDiscount.discountAmount).toVisibleNumberFormat()
                }
                fragment.updateTotals()
            }

            is SetEstimatedDeliveryDate -> fragment.setEstimatedDeliveryDate(value.date)
            is ShowToast -> fragment.showToast(value.message)

            is LoadingState -> {
                fragment.errorHandler.showContent(value.isLoading)
            }
        }
    }
}
