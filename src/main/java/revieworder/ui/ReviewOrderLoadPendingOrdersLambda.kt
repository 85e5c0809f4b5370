/*
 * Runs the pending-orders use case with the given params. Every result goes to
 * ReviewOrderPendingOrdersCollector, which updates the view model's items, page, isLoading and
 * uiState.
 */
package revieworder.ui

import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.revieworder.ReviewOrderViewModel

class ReviewOrderLoadPendingOrdersLambda(
    private val viewModel: ReviewOrderViewModel,
    private val params: FetchPendingRegularOrderForReviewApiUseCase.Params,
) {
    suspend operator fun invoke() {
        viewModel.fetchPendingOrdersUseCase.execute(params).collect(
            ReviewOrderPendingOrdersCollector(
                viewModel,
            ),
        )
    }
}
