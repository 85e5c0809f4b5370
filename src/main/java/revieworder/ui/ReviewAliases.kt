/*
 * Holds small helpers for the review order screen's code: marker types for its events, intents and
 * results; shorter names for the view model's use cases and lists; a typed ListAdapter base with
 * an equality diff; and a launcher for the filter sheet. Requests travel from the screen as
 * ReviewIntent objects. Results come back as ReviewEvent values or through the LoadingEvent state
 * flow that publish feeds. The casts in orderId, pendingItems and items assume the stored values
 * have those entity types.
 */
package revieworder.ui

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding2.ViewProvider
import app.recycler.base.BindingViewHolder
import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.flow.MutableStateFlow

// The review order: the names the review helpers of this package use that stand nowhere else.

/** di2: the filter sheet's Hilt base (a BottomSheetDialogFragment). */
typealias HiltBottomSheetFragment<V> = HiltFragmentBase<V>

/** What the screen shows (MarkAllOrders, ShowToast, LoadingUiState, ChamberUiEvent). */
interface ReviewEvent

/** What the screen asks (SearchOrders, MarkAllAction, the actions below). */
interface ReviewIntent

/** An action on the selected orders succeeded: rebuild the list and reload it. */
object ChamberUiEvent : ReviewEvent

/** The first page came back empty. */
object LoadState : ReviewResult

/** Verify the selected orders (the confirm dialog's positive button). */
object ReviewOrderSearchAction : ReviewIntent

/** Reject the selected orders. */
object ReviewOrderClearAction : ReviewIntent

/** The next page (the list was scrolled to its end). */
object ReviewOrderLoadMoreAction : ReviewIntent

/** ReviewOrderRefreshAction.RefreshEvent (app.galtator.SearchSubmitListener) is the refresh itself. */
val ReviewOrderRefreshAction.RefreshEvent: ReviewOrderRefreshAction get() = ReviewOrderRefreshAction

/** The id of a selected order (VerifyOrdersLambda maps the selection, kept as Any, to ids). */
val Any?.orderId: String get() = (this as RegularOrderPendingForReviewApiEntiy).orderId

/** OrderListAdapter hands a row click its position too; the callback reads only the order. */
operator fun ReviewOrderCallbackFunction.invoke(model: Any?, position: Int) = invoke(model)

/** The state flow keeps loading values; the other results go by the fragment's event channel. */
fun MutableStateFlow<LoadingEvent>.publish(value: Any?) {
    // Any other value leaves the current value unchanged and notifies no collector.
    if (value is LoadingEvent) this.value = value
}

/** The confirm dialog (app.ui.lifecycle.DialogAndCursorUtils) as the handlers call it. */
fun Activity.showConfirmDialog(title: String, message: String, onPositive: () -> Any?, onNegative: () -> Any?) =
    DialogAndCursorUtils.showConfirmationDialog(this, title, message, onPositive, onNegative)

/**
 * A thin wrapper over DialogFragment.show, so callers can pass a nullable tag.
 */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

/** The in-tree typed binding adapter OrderListAdapter is written against. */
abstract class ReviewBindingAdapter<B : ViewBinding, T : Any>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    // Subclasses fill one row's binding; position is passed through for rows that need their
    // index.
    abstract fun bind(binding: B, item: T, position: Int)
    // Called once for each new holder. The binding is kept in the holder and reused on every later
    // bind.
    abstract fun createBinding(parent: ViewGroup): B

    // viewType is ignored, so every row uses the one layout that createBinding builds.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    // The unchecked cast holds because every holder comes from onCreateViewHolder with a binding
    // from createBinding.
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding as B, getItem(position), position)
}

/** Items are the same when equal (the entities are data classes). */
class ReviewDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Equality also decides identity, so an edited item counts as a different item: DiffUtil
     * removes the old row and inserts a new one instead of rebinding it in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/**
 * The nav destination `reviewOrderFilterFragment` (ReviewOrderFragment's filter icon navigates there): the
 * filter sheet takes its arguments by constructor, so this opens it over the review screen
 * (ReviewOrderClickHandler's filter mode) and closes itself.
 */
class ReviewOrderFilterLauncher : DialogFragment() {
    /**
     * Runs once at creation and then dismisses itself, so this fragment never shows a dialog of
     * its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Searches only the fragments of the same manager; if the review screen is not among them,
        // nothing opens. The savedInstanceState check stops a recreated launcher from opening the
        // sheet a second time.
        val screen = parentFragmentManager.fragments.firstOrNull { it is ReviewOrderFragment } as ReviewOrderFragment?
        if (savedInstanceState == null && screen != null) ReviewOrderClickHandler(screen, 8).invoke()
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises after state is
        // saved, at the cost that the dismissal may not be recorded.
        dismissAllowingStateLoss()
    }
}

/** The filter's date pickers: any past date may be picked (isBackDateActive), the day as yyyy-MM-dd. */
fun app.util2.AppUtils.showDatePickerDialog(
    activity: androidx.fragment.app.FragmentActivity,
    isBackDateActive: Boolean,
    onSelectedDate: (String) -> Unit,
) = showDatePickerDialog(activity, !isBackDateActive, false, onSelectedDate, 0)

/** The error/loading panel over the review list. */
val ReviewOrderFragment.errorHandler: app.ui.state.Holder get() = errorState!!

/**
 * Shorter names for the view model's use cases, read through on every access.
 */
val com.jallatro.revieworder.ReviewOrderViewModel.fetchEmployeeListUseCase get() = fetchEmployeeListApiUseCase
val com.jallatro.revieworder.ReviewOrderViewModel.fetchPendingOrdersUseCase get() = fetchPendingRegularOrderForReviewApiUseCase
val com.jallatro.revieworder.ReviewOrderViewModel.verifyOrdersUseCase get() = verifyMultipleRegularOrderApiUseCase

/** The sales people of the filter (the employee list's successes). */
@Suppress("UNCHECKED_CAST")
val com.jallatro.revieworder.ReviewOrderViewModel.pendingItems: ArrayList<com.jallatro.entity.helper.EmployeeListApiEntity>
    get() = employeeList as ArrayList<com.jallatro.entity.helper.EmployeeListApiEntity>

/** The orders loaded so far. */
@Suppress("UNCHECKED_CAST")
val com.jallatro.revieworder.ReviewOrderViewModel.items: ArrayList<RegularOrderPendingForReviewApiEntiy>
    get() = orders as ArrayList<RegularOrderPendingForReviewApiEntiy>

/** The collectors of the pending orders and of the employee list. */
typealias PendingOrdersCollector = kotlinx.coroutines.flow.FlowCollector<com.jallatro.domain.base.ApiResult<List<RegularOrderPendingForReviewApiEntiy>>>
/**
 * Type names only; each collector receives an ApiResult that wraps a whole list.
 */
typealias EmployeesCollector = kotlinx.coroutines.flow.FlowCollector<com.jallatro.domain.base.ApiResult<List<com.jallatro.entity.helper.EmployeeListApiEntity>>>
