/*
 * Appends the data of each successful employee-list result to the view model's pendingItems list,
 * and does nothing for loading or error results.
 */
package revieworder.ui

import revieworder.ui.EmployeesCollector as Collector
import com.jallatro.domain.base.ApiResult
import com.jallatro.revieworder.ReviewOrderViewModel

class ReviewOrderAddEmployeesCollector(
    private val viewModel: ReviewOrderViewModel,
) : Collector {
    override suspend fun emit(value: ApiResult<List<com.jallatro.entity.helper.EmployeeListApiEntity>>) {
        if (value is ApiResult.Success) {
            // This adds without clearing first, so every successful emission grows the list.
            viewModel.pendingItems.addAll(value.data)
        }
    }
}
