/*
 * Builds the fetch params from the given sales area id, runs the list use case and passes each
 * result to ZenvoTecResultCollector.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase
import com.jallatro.zenvotec.ZenvoTecViewModel

class FetchZenvoTecListAction(
    private val viewModel: ZenvoTecViewModel,
    private val salesAreaId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val params = FetchZenvoTecListApiUseCase.Params(salesAreaId)
        val flow = viewModel.fetchZenvoTecListUseCase.execute(params)
        // collect suspends until the use case's flow completes, so the action ends only after the
        // last result.
        flow.collect(ZenvoTecResultCollector(viewModel))
    }
}
