/*
 * Runs the verify use case and passes each emission to an ApiResultSuspendCollector.
 */
package app.telnerio.ui

import com.jallatro.telnerio.TelneRioViewModel

suspend fun verifyAllPendingRequests (
    viewModel: TelneRioViewModel,
) {
    viewModel.verifyUseCase.execute()
        .collect(
            ApiResultSuspendCollector(viewModel)
        )
}
