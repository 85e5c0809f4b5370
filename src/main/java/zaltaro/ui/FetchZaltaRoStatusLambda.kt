package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel

class FetchZaltaRoStatusLambda(
    private val viewModel: ZaltaRoViewModel,
    private val mtpId: String,
) : suspend () -> Unit {

    /**
     * Each call sends a fresh status request for mtpId, with results collected by
     * ZaltaRoStateCollector.
     */
    override suspend fun invoke() {
        viewModel.fetchPlanStatusUseCase.execute(
            FetchDrabeVexStatusApiUseCase.Params(mtpId)
        ).collect(ZaltaRoStateCollector(viewModel))
    }
}
