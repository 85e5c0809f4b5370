package app.dravefen

import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.dravefen.DraveFenViewModel

class FetchAdvisorsAction(
    private val viewModel: DraveFenViewModel,
    private val zenvoTecId: String
) {
    /**
     * Suspends while advisor results are collected; they go to DraveFenStateCollector, not the Rx
     * details result collector.
     */
    suspend operator fun invoke() {
        val params = FetchAdvisorsByZenvoTecApiUseCase.Params(zenvoTecId)
        viewModel.fetchAdvisorsUseCase.execute(params)
            .collect(DraveFenStateCollector(viewModel))
    }
}
