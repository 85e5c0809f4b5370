/*
 * A suspend lambda that runs the view model's pending-returns use case for roleId and feeds each
 * emission to a ReviewStateCollector, suspending until the flow completes.
 */
package torvinix.internal

import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase
import com.jallatro.torvinix.TorviNixViewModel

internal class FetchPendingReturnsLambda(
    private val viewModel: TorviNixViewModel,
    private val roleId: String
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchPendingReturnOrderUseCase.execute(
            FetchPendingReturnOrderApiUseCase.Params(roleId)
        ).collect(ReviewStateCollector(viewModel))
    }
}
