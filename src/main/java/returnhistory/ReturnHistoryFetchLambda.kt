/*
 * Runs the return-history use case and sends every emission to ReturnHistoryResultObserver, which
 * updates the view model.
 */
package returnhistory

import com.jallatro.returnhistory.ReturnHistoryViewModel

class ReturnHistoryFetchLambda(private val viewModel: ReturnHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.returnHistoryUseCase.execute().collect(ReturnHistoryResultObserver(viewModel))
    }
}
