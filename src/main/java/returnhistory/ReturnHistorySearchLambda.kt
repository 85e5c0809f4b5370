package returnhistory

import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.returnhistory.ReturnHistoryViewModel

class ReturnHistorySearchLambda(private val query: String, private val viewModel: ReturnHistoryViewModel) {
    suspend operator fun invoke() {
        // An empty query returns the whole cached list.
        if (query.isNotEmpty()) {
            val searchResult = ArrayList<ReturnOrderHistoryApiEntity>()
            // Matches when the query contains a field, not the reverse; an empty field matches any
            // non-empty query.
            viewModel.returnHistoryList.forEach { returnHistoryItem ->
                if (query.contains(returnHistoryItem.displayName) || query.contains(returnHistoryItem.displayCode) || query.contains(returnHistoryItem.returnInvNo) || query.contains(returnHistoryItem.phone)) {
                    searchResult.add(returnHistoryItem)
                }
            }
            viewModel.uiState.value = SearchResult(searchResult)
        } else viewModel.uiState.value = SearchResult(viewModel.returnHistoryList)
    }

}
