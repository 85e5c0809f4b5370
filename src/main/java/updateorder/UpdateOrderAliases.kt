package updateorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.updateorder.UpdateOrderFragment
import com.jallatro.updateorder.UpdateOrderViewModel
import com.jallatro.updateorder.render
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// S34 order update: the names the helpers of this package use that stand nowhere else.

/** di2: the product picker's and the details sheet's Hilt bases (bottom sheets). */
typealias UpdateOrderBaseFragment<V> = Hilt_UpdateOrderBaseFragment<V>
typealias UpdateOrderBaseScreen = Hilt_UpdateOrderBaseScreen<ViewProvider>

/** The screen's requests (UpdateOrder, FetchCustomerAreaList, FetchEstimatedDeliveryDates). */
typealias UpdateOrderAction = com.jallatro.updateorder.UpdateOrderAction

/** What the view model tells the screen (ShowToast, ShowBottomSheet, SetupAreaAdapter, ...). */
interface ApiCallScope : com.jallatro.updateorder.UpdateOrderEvent

/** The customer's delivery areas. */
typealias AreaList = com.jallatro.entity.helper.CustomerAreaApiEntity

/** "Add product": the product picker (UpdateOrderActions kind 0). */
object UpdateOrderEvent

/** The flows the screen's collectors read (decisions: app.flow.d_2 stands for Flow). */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<*>

suspend fun MutableSharedFlow<com.jallatro.updateorder.UpdateOrderEvent>.f(value: ApiCallScope) = emit(value)

/** The details sheet's view lookups. */
object ViewLookup {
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
    override suspend fun emit(value: Any?) = fragment.render(value)
}

/**
 * The in-tree typed binding adapter (item type first) the adapters of this package are written against;
 * still an app.recycler.base.BindingAdapter, which the click dispatchers take.
 */
@Suppress("UNCHECKED_CAST")
abstract class TypedBindingAdapter<T : Any, B>(callback: DiffUtil.ItemCallback<*>) :
    BindingAdapter(callback as DiffUtil.ItemCallback<Any>) where B : Any, B : ViewBinding {
    abstract fun bind(binding: B, item: T, position: Int)
    abstract override fun createBinding(parent: ViewGroup): B
    override fun bind(binding: ViewProvider, item: Any, position: Int) = bind(binding as B, item as T, position)
}

/** The delivery dates of the customer's area (EstimatedDateResultHandler keeps them here). */
val UpdateOrderViewModel.deliveryDates: ArrayList<String> get() = selectedItems

/** A delivery area picked in the dropdown (app.listeners.FragmentItemClickListener 10). */
data class SelectUpdateOrderArea(val areaId: String)

/** The order as the activity-wide screen state held it (base64 of its JSON; UpdateOrderActions reads it back). */
class UpdateOrderSharedState(val encodedOrderDetails: String)

val UpdateOrderFragment.activityViewModelDelegate: Lazy<UpdateOrderSharedState>
    get() = lazyOf(UpdateOrderSharedState(app.scheduling.FontUtils.base64Encode(UpdateOrderFragmentArgs.fromBundle(requireArguments()).order)))
