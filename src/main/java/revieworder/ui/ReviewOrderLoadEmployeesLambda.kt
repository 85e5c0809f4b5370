/*
 * Runs the view model's employee-list use case and passes every emitted result to a collector that
 * keeps successful lists.
 */
package revieworder.ui

import com.jallatro.revieworder.ReviewOrderViewModel

class ReviewOrderLoadEmployeesLambda(
    private val viewModel: ReviewOrderViewModel,
) {
    suspend operator fun invoke() {
        viewModel.fetchEmployeeListUseCase.execute().collect(
            ReviewOrderAddEmployeesCollector(
                viewModel,
            ),
        )
    }
}
