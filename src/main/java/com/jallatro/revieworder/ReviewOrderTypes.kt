/*
 * Ties the review order list screen to its view model. reviewIntent maps every action from the
 * review helpers to a view model event, adjusting the page counter and the selection first. render
 * reads each ApiResult the view model sends, updates the shared lists vm.orders, vm.selectedItems
 * and vm.employeeList, then redraws. ReviewOrderAdapter draws those orders and reads the selection
 * straight from the fragment's view model, so render must change the lists before it redraws. The
 * page number decides whether a page replaces or extends the list, so it is set before each
 * refresh is sent.
 */
package com.jallatro.revieworder

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.options.RegularOrderItemBinding
import app.ui.state.Holder
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.EmployeeListApiEntity
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import java.text.SimpleDateFormat
import java.util.Locale
import revieworder.ui.LoadingEvent
import revieworder.ui.MarkAllAction
import revieworder.ui.MarkAllOrders
import revieworder.ui.ReviewOrderClearAction
import revieworder.ui.ReviewOrderClickHandler
import revieworder.ui.ReviewOrderLoadMoreAction
import revieworder.ui.ReviewOrderRefreshAction
import revieworder.ui.ReviewOrderRejectAction
import revieworder.ui.ReviewOrderSearchAction
import revieworder.ui.ReviewOrderVerifyAction
import revieworder.ui.SearchOrders
import revieworder.ui.errorHandler
import revieworder.ui.items
import types.ShapeType

// The review order: the list adapter, the fragment's handling of the view model's events and the names
// the review helpers (revieworder.ui) call the screen and its view model by.

/** The loading state the progress bar follows. */
val LoadingEvent.isLoading: Boolean get() = loading

/** Lists with a vertical layout (the review list). */
fun android.content.Context.setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    // LinearLayoutManager defaults to a vertical orientation.
    recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
    recyclerView.adapter = adapter
}

/** Every intent of the review helpers (the view model's pagingSource). */
fun reviewIntent(vm: ReviewOrderViewModel, intent: Any?) {
    when (intent) {
        // A search action sends the same verify event as the verify action; keyword searches go
        // through SearchOrders below instead.
        ReviewOrderSearchAction, ReviewOrderVerifyAction -> vm.onEvent(ReviewOrderVerifyAction)
        // Clear and reject both send the reject event.
        ReviewOrderClearAction, ReviewOrderRejectAction -> vm.onEvent(ReviewOrderRejectAction)
        ReviewOrderLoadMoreAction -> {
            // The page is raised before the refresh, so the view model loads the next page and
            // render appends it. For example, page 1 becomes 2 and render keeps the rows it
            // already has.
            vm.page++
            vm.onEvent(ReviewOrderRefreshAction)
        }
        is MarkAllAction -> {
            // Marking selects every loaded order; unmarking leaves the selection empty.
            vm.selectedItems.clear()
            if (intent.isMarked) vm.selectedItems.addAll(vm.orders)
            // The screen redraws the rows and the selection bar on it.
            vm.execute { vm.eventChannel.send(MarkAllOrders(vm.items)) }
        }
        is SearchOrders -> {
            // Only the keyword changes; copy keeps every other filter value.
            vm.filterArguments = vm.filterArguments.copy(keyword = intent.searchKey)
            // A null intent falls through to the else branch, so a new search reloads from page 1.
            reviewIntent(vm, null)
        }
        // A refresh (or a new filter) starts again from page 1.
        else -> {
            vm.page = 1
            vm.onEvent(ReviewOrderRefreshAction)
        }
    }
}

/**
 * One value of the view model's event channel: the employee list (kept for the filter), a page of
 * orders (page 1 replaces the list, later pages append), the answer of verify/reject (its message,
 * then the list again from page 1) or an error. Ends by redrawing the rows.
 */
@SuppressLint("NotifyDataSetChanged")
fun ReviewOrderFragment.render(event: Any?) {
    val vm = viewModel
    // The filter icon opens the filter sheet (its nav destination only forwards here).
    binding.toolbar.toolbarFilterIv.setOnClickListener { ReviewOrderClickHandler(this, 8).invoke() }
    when (event) {
        is ApiResult.Success<*> -> {
            val data = event.data
            val list = data as? List<*>
            when {
                // An empty list has no first element, so it never counts as employees. It goes to
                // the orders branch, where on page 1 it clears the list and shows the no-pending
                // message.
                list != null && list.firstOrNull() is EmployeeListApiEntity -> {
                    vm.employeeList.clear()
                    vm.employeeList.addAll(list.filterNotNull())
                }
                list != null -> {
                    // Page 1 replaces the rows and drops the selection; later pages only add rows.
                    if (vm.page <= 1) {
                        vm.orders.clear()
                        vm.selectedItems.clear()
                    }
                    vm.orders.addAll(list.filterNotNull())
                    // A new ArrayList is passed because ListAdapter ignores a submit of the same
                    // list instance it already holds.
                    adapter.submitList(ArrayList(vm.items))
                    if (vm.orders.isEmpty()) {
                        // Retry reloads from page 1.
                        errorHandler.showError(getString(R.string.no_pending_orders_found)) { reviewIntent(vm, null) }
                    } else {
                        errorHandler.showLoading(false)
                    }
                }
                else -> {
                    // Verified or rejected: the answer's message, then the list again.
                    if (data is String && data.isNotBlank()) showToast(data)
                    // The selection is cleared before the reload, so checkboxes and tints
                    // disappear.
                    vm.selectedItems.clear()
                    reviewIntent(vm, null)
                }
            }
        }
        is ApiResult.Error<*> -> {
            // The error fills the screen only when there is nothing to show. Otherwise the loaded
            // rows stay and the message appears as a toast.
            if (vm.orders.isEmpty()) {
                errorHandler.showError(event.message) { reviewIntent(vm, null) }
            } else {
                showToast(event.message)
            }
        }
        else -> {}
    }
    // Every row is redrawn because the selection is not part of what Diff compares. Without this,
    // ticks and tints would not update when only the selection changed.
    adapter.notifyDataSetChanged()
}

/**
 * The pending orders. A tap toggles an order while a selection exists, a long press always does;
 * selected rows are tinted and show a ticked checkbox.
 */
class ReviewOrderAdapter(
    private val onClick: (Any) -> Unit,
    private val onLongClick: (Any) -> Unit,
) : ListAdapter<RegularOrderPendingForReviewApiEntiy, ReviewOrderAdapter.RowHolder>(Diff) {
    var isAllSelected = false
    var loadingMore = false
    /**
     * Set when the adapter is attached; rows use it to find the owning ReviewOrderFragment.
     */
    private var list: RecyclerView? = null

    class RowHolder(val binding: RegularOrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by orderId. A matched row rebinds when the two items differ by equals.
     */
    object Diff : DiffUtil.ItemCallback<RegularOrderPendingForReviewApiEntiy>() {
        override fun areItemsTheSame(oldItem: RegularOrderPendingForReviewApiEntiy, newItem: RegularOrderPendingForReviewApiEntiy) =
            oldItem.orderId == newItem.orderId
        override fun areContentsTheSame(oldItem: RegularOrderPendingForReviewApiEntiy, newItem: RegularOrderPendingForReviewApiEntiy) =
            oldItem == newItem
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(RegularOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val b = holder.binding
        val context = b.root.context
        // Null when the adapter is not attached yet or no ReviewOrderFragment owns the list; a
        // null selection counts as empty everywhere below.
        val selection = runCatching { FragmentManager.findFragment<ReviewOrderFragment>(list!!).viewModel.selectedItems }.getOrNull()
        val selected = selection?.contains(item) == true
        // Checkboxes show on every row as soon as any order is selected.
        b.checkboxCb.visibility = if (!selection.isNullOrEmpty()) View.VISIBLE else View.GONE
        b.checkboxCb.isChecked = selected
        // Not clickable, so taps reach the row's own listeners.
        b.checkboxCb.isClickable = false
        b.root.setBackgroundColor(if (selected) ContextCompat.getColor(context, com.mononsoft.jerp.R.color.green_50) else 0xFFFFFFFF.toInt())
        b.orderNoTv.text = item.orderNo
        b.customerNameTv.text = item.customerName
        b.customerAddressTv.text = item.customerAddress
        b.territoryTv.text = item.territoryCode
        b.createdByTv.text = context.getString(R.string.created_by, item.userName)
        // The net total is rounded and grouped: 12345.6 becomes "12,346".
        b.amountTv.text = context.getString(R.string.order_amount, String.format(Locale.US, "%,d", Math.round(item.netTotal)))
        // A 24-hour "yyyy-MM-dd HH:mm:ss" value becomes day, short month, year and a 12-hour time
        // with AM/PM, so 14:30:00 turns into 02:30 PM. Text that cannot be parsed is shown as it
        // came.
        b.orderDateTv.text = runCatching {
            SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(item.orderDate)!!)
        }.getOrDefault(item.orderDate)
        b.statusTv.text = item.status
        // "C" shows red, "V", "A" and "D" show green, and any other code shows sky blue.
        val colour = when (item.statusCode) {
            "C" -> com.mononsoft.jerp.R.color.color_red
            "V", "A", "D" -> com.mononsoft.jerp.R.color.color_green
            else -> com.mononsoft.jerp.R.color.skyBlue_btn
        }
        b.statusTv.configure(ContextCompat.getColor(context, colour), ShapeType.Rectangle, 60f)
        // The listener uses the selection read at bind time, which is why render redraws all rows
        // after every change.
        b.root.setOnClickListener {
            // With nothing selected a tap opens the order (the review order details).
            if (selection.isNullOrEmpty()) {
                // Opens the details with the order_id argument; nothing happens if the fragment
                // cannot be found.
                runCatching { FragmentManager.findFragment<ReviewOrderFragment>(list!!) }.getOrNull()?.findNavController()
                    ?.navigate(com.mononsoft.jerp.R.id.reviewOrderDetailsFragment, Bundle().apply { putString("order_id", item.orderId) })
            } else {
                onClick(item)
            }
        }
        b.root.setOnLongClickListener {
            onLongClick(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
