/*
 * Gathers the extra names, adapters and small builders that the order update's helpers call. Next
 * to the type aliases, it supplies a generic list adapter, a collector and a line builder. The
 * adapter creates each row's binding through createBinding and fills it through bind. The
 * collector forwards every emitted value to the fragment's render. OrderItemsDetails turns a
 * picked product into a new order line whose totals come from quantity, tp and vat alone: for 3
 * units at tp 10.0 and vat 1.5, netTotal is (10.0 + 1.5) × 3 = 34.5 and vat is 4.5. Besides those,
 * it reads only the product ids and name and baseUomName.
 */
package updateorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.binding2.ViewProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.updateorder.UpdateOrderFragment
import com.jallatro.updateorder.UpdateOrderViewModel
import com.jallatro.updateorder.render
import kotlinx.coroutines.flow.FlowCollector

// The order update: the names the helpers of this package use that stand nowhere else.

/** di2: the product picker's and the details sheet's Hilt bases (bottom sheets). */
typealias UpdateOrderBaseFragment<V> = Hilt_UpdateOrderBaseFragment<V>
/**
 * Unlike UpdateOrderBaseFragment, this screen base is fixed to ViewProvider as its type argument.
 */
typealias UpdateOrderBaseScreen = Hilt_UpdateOrderBaseScreen<ViewProvider>

/** The screen's requests (UpdateOrder, FetchCustomerAreaList, FetchEstimatedDeliveryDates). */
typealias UpdateOrderAction = com.jallatro.updateorder.UpdateOrderAction

/** What the view model tells the screen (ShowToast, ShowBottomSheet, SetupAreaAdapter, ...). */
interface ApiCallScope : com.jallatro.updateorder.UpdateOrderEvent

/** The customer's delivery areas. */
typealias AreaList = com.jallatro.entity.helper.CustomerAreaApiEntity

/** "Add product": the product picker (UpdateOrderActions kind 0). */
object UpdateOrderEvent

/** The details sheet's view lookups. */
object ViewLookup {
    /**
     * Returns null when no view in root's tree has this id, as View.findViewById does, so callers
     * must check the result.
     */
    @JvmStatic
    fun findChildById(id: Int, root: View): View? = root.findViewById(id)
}

/** The confirm dialog with a no-op negative action of any result type (FragmentWarmup). */
fun DialogAndCursorUtils.Companion.showConfirmDialog(
    activity: Activity,
    title: String,
    message: String,
    onPositive: () -> Any?,
    onNegative: () -> Any?,
) = DialogAndCursorUtils.showConfirmationDialog(activity, title, message, onPositive, onNegative)

/** The stroke-radius form ProductSelectionAdapter calls (the radius is the shape's own). */
fun com.elvovel.layout.CustomConstraintLayout.Companion.applyShape(
    layout: com.elvovel.layout.CustomConstraintLayout,
    solidColor: Int,
    shapeType: types.ShapeType,
    strokeColor: Int,
    strokeWidth: Float,
    @Suppress("UNUSED_PARAMETER") radius: Int,
) = applyShape(layout, solidColor, shapeType, strokeColor, strokeWidth)

/** The screen's event handler as a flow collector (UpdateOrderSuspendAction). */
class UpdateOrderEventCollector(private val fragment: UpdateOrderFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    // Every value is forwarded as it arrives, null included. The kind argument is dropped, so all
    // kinds behave alike.
    override suspend fun emit(value: Any?) = fragment.render(value)
}

/** The in-tree typed binding adapter (item type first) the adapters of this package (and app.ui.base2's) are written against. */
@Suppress("UNCHECKED_CAST")
abstract class TypedBindingAdapter<T : Any, B : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    /** The untyped in-tree diff callback (app.diff2.EntityDiffCallback) compares any items. */
    constructor(callback: app.diff2.EntityDiffCallback) : this(callback as DiffUtil.ItemCallback<T>)

    /**
     * Called from onBindViewHolder with the holder's own binding cast to B and the item at
     * position.
     */
    abstract fun bind(binding: B, item: T, position: Int)
    /**
     * Called once for each new holder; the binding it returns stays with that holder for every
     * later bind.
     */
    abstract fun createBinding(parent: ViewGroup): B

    /**
     * viewType is ignored, so every row uses the same binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        app.recycler.base.BindingViewHolder(createBinding(parent))

    /**
     * The unchecked cast holds because every holder comes from onCreateViewHolder above. getItem
     * reads the list last submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as app.recycler.base.BindingViewHolder).binding as B, getItem(position), position)
}

/** The delivery dates of the customer's area (EstimatedDateResultHandler keeps them here). */
val UpdateOrderViewModel.deliveryDates: ArrayList<String> get() = selectedItems

/** A delivery area picked in the dropdown (app.listeners.FragmentItemClickListener 10). */
data class SelectUpdateOrderArea(val areaId: String)

/** The order as the activity-wide screen state held it (base64 of its JSON; UpdateOrderActions reads it back). */
class UpdateOrderSharedState(val encodedOrderDetails: String)

/**
 * lazyOf returns a Lazy whose value is already computed, so each read of this property decodes
 * nothing lazily: it reads the arguments and base64-encodes the order at once. requireArguments
 * throws IllegalStateException when the fragment has no arguments.
 */
val UpdateOrderFragment.activityViewModelDelegate: Lazy<UpdateOrderSharedState>
    get() = lazyOf(UpdateOrderSharedState(app.scheduling.FontUtils.base64Encode(UpdateOrderFragmentArgs.fromBundle(requireArguments()).order)))

/**
 * A picked product as a new order line (app.doctorprofile.FragmentEventDispatcher 9 builds it by these names):
 * [orderQtyInEach] units at the product's trade price [tp] and VAT [vat]; the rest of the line starts empty.
 */
@Suppress("UNUSED_PARAMETER")
fun OrderItemsDetails(
    accessoriesQuantity: String, accessoriesSchemeQty: Int, accessoriesSchemeValue: Int, baseUomName: String,
    baseUomQty: Int, baseUomTp: Double, baseUomVat: Double, batchNo: Int, batchNumber: String,
    calculatedProductNetPrice: Double, comboProductCode: String, comboProductName: String, computedTradePrice: Double,
    free: Int, orderQtyInCombo: Int, orderQtyInEach: Int, payable: Double, productNetPrice: Double, productTp: Double,
    tp: Double, vat: Double, vatValue: Double, productId: String, productCode: String, productName: String,
) = com.jallatro.entity.order.OrderItemsDetails(
    orderDetailsId = "", allowedQty = 0, availableStock = 0, baseUom = baseUomName, bonusQty = 0, cashTotal = 0.0,
    totalCredit = 0.0, currentStock = 0, dealType = "", discount = 0.0, displayUom = baseUomName, isInvoiced = "N",
    netTotal = (tp + vat) * orderQtyInEach, netQty = orderQtyInEach, originalQty = 0, quantity = orderQtyInEach,
    standardTp = tp, tp = tp, unitDiscount = 0.0, unitTp = tp, unitVat = vat, vat = vat * orderQtyInEach,
    productId = productId, productCode = productCode, productName = productName,
)

/** The product picker's search as the job app.input.TextInputWatcher 22 launches (the last argument is unused). */
fun ProductSearchFilter(query: String, dialog: ProductSelectionDialog, @Suppress("UNUSED_PARAMETER") continuation: Nothing?): suspend () -> Unit =
    { ProductSearchFilter(query, dialog).run() }
