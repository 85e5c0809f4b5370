package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.dravefen.DraveFenViewModel

class DraveFenAdvisorChangeLambda(val viewModel: DraveFenViewModel,
                                   val params: ChangeAdvisorApiUseCase.Params,) {
    /**
     * Runs the advisor change and passes every emitted result to DraveFenApiResultHandler until
     * the flow completes.
     */
    suspend operator fun invoke() {
        viewModel
            .run {
            changeAdvisorUseCase.execute(
                params
            ).collect(DraveFenApiResultHandler(viewModel))
        }
    }
}
