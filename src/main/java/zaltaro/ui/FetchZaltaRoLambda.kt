/*
 * Fetches the selected month's plan and passes every emitted result to ZaltaRoResultCollector.
 */
package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel

/** Reloads the tour plan of the selected month (ZaltaRoLoadEvent: retry / after a change). */
class FetchZaltaRoLambda(private val viewModel: ZaltaRoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect suspends until the use case's flow completes, so invoke returns only after every
        // result has been handled.
        viewModel.fetchPlanUseCase.execute(FetchDrabeVexApiUseCase.Params(viewModel.settings?.formattedValue.orEmpty()))
            .collect(ZaltaRoResultCollector(viewModel))
    }
}
