/*
 * Routes each value from the leave view model's event flow to the page that owns this collector.
 * emit gathers that page's error panel, retry action, adapter and balance list, and show acts on
 * the value's type. Any other fragment type, or any value other than the three states, leaves the
 * screen unchanged.
 */
package app.leavesummary.state

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import app.fragment.ApplyLeaveFragment
import app.fragment.LeaveBalanceLoader
import app.hilt.base.LeaveSummaryFragment
import app.hilt.base.RefreshLeaveLambda
import app.ui.state.Holder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the leave view model's events on the leave page ([LeaveSummaryFragment]) or the apply-leave
 * page ([ApplyLeaveFragment]) - what the merged pelvomex.UiEventCollector did for them: loading shows
 * the loading panel, an error shows the error panel whose retry fetches again, new balances refresh
 * the list from the view model.
 */
class LeaveEventCollector(private val fragment: Fragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // On the leave page, errorHelper must be set before the first event arrives, or the !!
        // throws.
        when (val f = fragment) {
            is LeaveSummaryFragment ->
                show(value, f.errorHelper!!, RefreshLeaveLambda(f), f.adapter, f.viewModel.leaveBalances)
            is ApplyLeaveFragment ->
                show(value, f.errorHandler, LeaveBalanceLoader(f), f.adapter, f.viewModel.leaveBalances)
        }
    }

    /**
     * balances is copied before submitList, so the adapter gets a new list instance; ListAdapter
     * ignores a resubmit of the list it already holds.
     */
    private fun show(value: Any?, holder: Holder, retry: (Int) -> Unit, adapter: ListAdapter<Any, *>, balances: List<Any>) {
        when (value) {
            is LeaveLoadingState -> holder.showLoading(value.loading)
            is ApiError -> Holder.showError(holder, value.message, retry)
            is LeaveBalance -> {
                // The view model keeps every balance it received; the list shows them all.
                adapter.submitList(balances.toList())
                // Rebinds every row, including rows the list diff treats as unchanged.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }
}
