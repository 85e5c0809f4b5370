/*
 * Runs the view model's fetch use case and routes each emitted result to an ApiResultCollector.
 */
package app.telnerio.ui

import com.jallatro.telnerio.TelneRioViewModel

suspend fun fetchPendingRequests(
        viewModel: TelneRioViewModel,
    ) {

        viewModel.fetchUseCase.execute()
            .collect(
                ApiResultCollector(viewModel)
            )
    }
