/*
 * Takes the return history's state values one at a time and updates the fragment's adapter and
 * error panel directly. Values whose type matches no branch are ignored.
 */
package returnhistory

import app.ui.state.Holder
import com.jallatro.returnhistory.R
import com.jallatro.returnhistory.ReturnHistoryFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the return history's uiState (what the merged pelvomex.UiEventCollector kind 16 did):
 * loading shows the loading panel, a list (fetched or searched) goes to the adapter, an empty
 * history or an error the error panel, whose retry fetches again (ReturnHistoryCallback).
 */
class ReturnHistoryStateCollector(private val fragment: ReturnHistoryFragment, private val kind: Int = 16) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is ReturnHistoryLoadingState -> fragment.errorUiHelper.showLoading(value.isLoading)
            is ApiSuccess -> fragment.adapter.submitList(value.returnHistory.toList())
            is SearchResult -> fragment.adapter.submitList(value.searchResult.toList())
            is ApiError -> Holder.showError(fragment.errorUiHelper, value.message, ReturnHistoryCallback(fragment, 0))
            Empty -> {
                // The rows are cleared before the panel shows, so no stale rows remain beneath it.
                fragment.adapter.submitList(emptyList())
                Holder.showError(fragment.errorUiHelper, fragment.getString(R.string.no_data_found_message), ReturnHistoryCallback(fragment, 1))
            }
        }
    }
}
