/*
 * Names the requests the update-order screen sends and the events it gets back, and routes each
 * event to a screen step in render. render reads the fragment's binding, errorUiHelper,
 * regularOrderDetails and orderItems, so these must be set before the first event arrives, and the
 * area step reads the order's area name. Picked products pass to addProducts, which drops any
 * whose productId already appears in orderItems before dispatching the rest, so picking a product
 * already in the order adds nothing.
 */
package com.jallatro.updateorder

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.error.ErrorLayoutBinding
import app.constants.AppConstants
import app.scheduling.FontUtils
import app.ui.state.Holder
import com.jallatro.entity.order.OrderDetails
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.product.ProductListApiEntity
import updateorder.FetchCustomerAreaLambda
import updateorder.FetchEstimatedDeliveryDatesLambda
import updateorder.LoadOrdersLambda
import updateorder.ProductSelectionDialog
import updateorder.SetEstimatedDeliveryDate
import updateorder.SetupAreaAdapter
import updateorder.ShowBottomSheet
import updateorder.ShowToast
import updateorder.UpdateOrder
import updateorder.UpdateOrderActions
import updateorder.UpdateOrderBinding
import updateorder.UpdateOrderLoadingState
import updateorder.UpdateOrderPopBack
import updateorder.UpdateRegularOrderLambda


// The order update: the types its fragment and view model name, and how the fragment answers the view
// model's events (the R8 helpers of package updateorder do the work: area list -> delivery dates, product
// picker, additional details sheet -> update request).

typealias UpdateOrderInjectFragment<V> = updateorder.Hilt_UpdateOrderInjectFragment<V>
/**
 * These aliases let code in this package use the arguments class and the area fetch type from the
 * updateorder package under the same names without importing it.
 */
typealias UpdateOrderFragmentArgs = updateorder.UpdateOrderFragmentArgs
typealias FetchCustomerAreaList = updateorder.FetchCustomerAreaList

/** The screen's requests. */
interface UpdateOrderAction

/** "Add product": the products to pick from. */
object FetchProductList : UpdateOrderAction

/** The delivery date icon. */
data class FetchEstimatedDeliveryDate(val customerId: String) : UpdateOrderAction

/** "Update order" with the order's lines as they stand. */
data class UpdateRegularOrder(val orderDetails: OrderDetails, val items: List<OrderItemsDetails>) : UpdateOrderAction

/** What the view model tells the screen. */
interface UpdateOrderEvent {
    /** The order's new lines. */
    data class ProductsSelected(val products: List<OrderItemsDetails>) : UpdateOrderEvent
    /** Ask phone, address and note before sending the update. */
    object AskAdditionalDetails : UpdateOrderEvent
    /** Pick a delivery date among the area's dates. */
    object PickDeliveryDate : UpdateOrderEvent
}

/** The error/loading panel over the screen. */
class CustomErrorLayoutHelper(errorUi: ErrorLayoutBinding, mainUi: View) {
    /**
     * Built once from both views, and showLoading only forwards to it, so the panel's show and
     * hide logic lives in Holder.
     */
    val holder = Holder(errorUi, mainUi)
    fun showLoading(loading: Boolean) = holder.showLoading(loading)
}

/**
 * Math.round gives the nearest hundredth as a Long, and dividing by 100.0 turns it back into a
 * Double: 3.14159 becomes 314.159, rounds to 314 and returns 3.14, while 1.006 gives 100.6, then
 * 101, then 1.01.
 */
fun Double.roundToTwoDecimals(): Double = Math.round(this * 100.0) / 100.0

fun Activity.setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
}

/** The order lines' adapter; every quantity change calls [onChange]. */
typealias UpdateRegularOrderProductSelectionAdapter = updateorder.OrderItemsAdapter

/** One event of the view model (the fragment itself handles ProductsSelected). */
fun UpdateOrderFragment.render(event: Any?) {
    // event is typed Any?, so a null or an unrecognised event reaches the empty else branch and is
    // ignored.
    when (event) {
        is ShowToast -> showToast(event.message)
        is UpdateOrderPopBack -> {
            // The order's details and the lists reload when they show again.
            AppConstants.isInitialized = true
            // The flag is set before popping, so it is already in place when the previous
            // destination shows again.
            findNavController().popBackStack()
        }
        is UpdateOrderLoadingState -> errorUiHelper.showLoading(event.isLoading)
        is ShowBottomSheet -> ProductSelectionDialog(event.products) { picked -> addProducts(picked) }
            .show(childFragmentManager, "ProductSelectionDialog")
        is SetEstimatedDeliveryDate -> showEstimatedDeliveryDate(event.date)
        is SetupAreaAdapter -> {
            // The cast throws ClassCastException if binding holds any other type.
            val binding = binding as UpdateOrderBinding
            // Names are listed in areaList order, so a dropdown position is also the index of that
            // area in event.areaList.
            binding.areaDropdown.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, event.areaList.map { it.areaName }))
            // Selects the area whose name matches the order's area, else the first one: with areas
            // North and South, an order in South shows South and an order in East shows North. An
            // empty list makes first() throw NoSuchElementException.
            val current = event.areaList.firstOrNull { it.areaName == regularOrderDetails.orderDetails.areaName } ?: event.areaList.first()
            // Passing false keeps the dropdown from filtering its suggestions by the text just
            // set.
            binding.areaDropdown.setText(current.areaName, false)
            binding.areaDropdown.tag = current.id
            // A tap hands its position to FragmentItemClickListener kind 10, together with this
            // fragment and the same area list, and passes the views and id as null and 0.
            binding.areaDropdown.setOnItemClickListener { _, _, position, _ ->
                app.listeners.FragmentItemClickListener(10, this, event.areaList).onItemClick(null, null, position, 0)
            }
        }
        // Both steps run through UpdateOrderActions on this fragment, and the number picks the
        // step: 2 for the additional details and 1 for the delivery date.
        UpdateOrderEvent.AskAdditionalDetails -> UpdateOrderActions(this, 2).invoke()
        UpdateOrderEvent.PickDeliveryDate -> UpdateOrderActions(this, 1).invoke()
        else -> {}
    }
}

/** Picked products become order lines of one unit each (app.doctorprofile.FragmentEventDispatcher 9). */
fun UpdateOrderFragment.addProducts(picked: List<ProductListApiEntity>) =
    app.doctorprofile.FragmentEventDispatcher(this, 9).invoke(picked.filter { p -> orderItems.none { it.productId == p.productId } })
