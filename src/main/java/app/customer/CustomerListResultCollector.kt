/*
 * Collects territory API results into the view model by casting each value to ApiResult of a
 * TerritoryApiEntity list. Loading and Error emissions are ignored. Success appends with addAll
 * rather than replacing, so every success adds to the territories already held.
 */
package app.customer

import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.returncustomer.CustomerSelectionViewModel

class CustomerListResultCollector(
    private val viewModel: CustomerSelectionViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is unchecked: a value that is not an ApiResult throws, and the list element
        // type is not checked at runtime.
        val result = value as ApiResult<List<TerritoryApiEntity>>
        when (result) {

            is ApiResult.Loading -> {

            }

            is ApiResult.Error -> {

            }

            is ApiResult.Success -> viewModel.territories.addAll(result.data)
        }
    }
}
