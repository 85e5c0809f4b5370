/*
 * Turns each credit-limit state into page changes. LoadingState switches between the loading and
 * content panels, and PendingCreditLimit hands its list to the adapter. The empty case and
 * ApiError both show the error panel, whose retry sends PendingCreditLimitAction. Any other value
 * is ignored.
 */
package collector

import app.ui.state.Holder
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import com.jallatro.creditlimitrequest.R
import creditlimit.ApiError
import creditlimit.LoadingState
import creditlimit.NoPendingCreditLimit
import creditlimit.PendingCreditLimit
import creditlimit.PendingCreditLimitAction
import kotlinx.coroutines.flow.FlowCollector
import state.showContent
import state.showLoading

/**
 * Shows the credit-limit requests screen's states (kind 19, the only one left of this merged
 * collector): loading, the requests, none, or the failure with a retry.
 */
class FragmentStateCollector(private val fragment: CreditLimitRequestFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> if (value.loading) fragment.pageState.showLoading() else fragment.pageState.showContent()
            is PendingCreditLimit -> fragment.adapter.submitList(value.pendingCreditLimit)
            // This branch matches by equality rather than by type, so it relies on
            // NoPendingCreditLimit being one shared instance.
            NoPendingCreditLimit -> Holder.showError(fragment.pageState, fragment.getString(R.string.empty_res)) { fragment.viewModel.onEvent(PendingCreditLimitAction) }
            is ApiError -> Holder.showError(fragment.pageState, value.message) { fragment.viewModel.onEvent(PendingCreditLimitAction) }
        }
    }
}
