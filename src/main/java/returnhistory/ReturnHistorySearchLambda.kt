/*
 * Filters the cached returnHistoryList in memory and publishes the result as a SearchResult
 * uiState. An empty query publishes the whole list. Otherwise an item matches when its display
 * name, display code, invoice number or phone contains the query, and that check is
 * case-sensitive.
 */
package returnhistory

import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.returnhistory.ReturnHistoryViewModel

class ReturnHistorySearchLambda(private val query: String, private val viewModel: ReturnHistoryViewModel) {
    suspend operator fun invoke() {
        if (query.isNotEmpty()) {
            val searchResult = ArrayList<ReturnOrderHistoryApiEntity>()
            // Matches when a field contains the query.
            viewModel.returnHistoryList.forEach { returnHistoryItem ->
                if (returnHistoryItem.displayName.contains(query) || returnHistoryItem.displayCode.contains(query) || returnHistoryItem.returnInvNo.contains(query) || returnHistoryItem.phone.contains(query)) {
                    searchResult.add(returnHistoryItem)
                }
            }
            viewModel.uiState.value = SearchResult(searchResult)
        } else viewModel.uiState.value = SearchResult(viewModel.returnHistoryList)
    }

}
