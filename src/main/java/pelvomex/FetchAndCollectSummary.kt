/*
 * Runs the view model's fetch use case with the params and hands each emitted result to a
 * PelvoMexResultHandler.
 */
package pelvomex

import com.jallatro.pelvomex.summary.PelvoMexViewModel
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase

internal suspend fun fetchAndCollectSummary(
    viewModel: PelvoMexViewModel,
    params: FetchPelvoMexApiUseCase.Params
) {
    viewModel.fetchPelvoMex.execute(params)
        .collect(PelvoMexResultHandler(viewModel))
}
