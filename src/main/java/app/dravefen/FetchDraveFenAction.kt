package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.dravefen.DraveFenViewModel

class FetchDraveFenAction(
    private val viewModel: DraveFenViewModel,
    val params: FetchDraveFenApiUseCase.Params
) {
    /**
     * Suspends while results are collected; each call hands them to a new
     * DraveFenResultCollector.
     */
    suspend operator fun invoke() {
        viewModel.fetchDraveFenUseCase.execute(params)
            .collect(DraveFenResultCollector(viewModel))
    }
}
