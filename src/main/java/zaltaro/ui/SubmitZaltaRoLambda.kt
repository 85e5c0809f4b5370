package zaltaro.ui

import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.zaltaro.ZaltaRoViewModel

class SubmitZaltaRoLambda(
    private val viewModel: ZaltaRoViewModel,
    private val params: SubmitDrabeVexApiUseCase.Params,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Submit results go to ZaltaRoResultHandler, which reports through events rather than
        // loaded-plan state.
        viewModel.submitPlanUseCase.execute(params).collect(ZaltaRoResultHandler(viewModel))
    }
}
