/*
 * Fetches branches for one bank by wrapping its ID in the use case parameters. Each result is
 * collected into a PaymentListCollector bound to the view model, and the call suspends until the
 * flow completes.
 */
package zenvivio.support

import com.jallatro.zenvivio.ZenviVioViewModel
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase

internal class FetchBranchListLambda(
    private val viewModel: ZenviVioViewModel,
    private val bankId: String
) {

    suspend operator fun invoke() {
        viewModel.fetchBranchListUseCase.execute(
            params = FetchBranchListApiUseCase.Params(
                bankId = bankId
            )
        ).collect(PaymentListCollector(viewModel))
    }

}
