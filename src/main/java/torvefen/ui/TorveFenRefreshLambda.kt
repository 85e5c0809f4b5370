package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase

/**
 * Same request as loadTorveFen; results go to TorveFenLoadCollector instead.
 */
suspend fun refreshTorveFen(viewModel: TorveFenViewModel, planId: String) {
    viewModel.torveFenApiUseCase.execute(TorveFenApiUseCase.Params(planId))
        .collect(TorveFenLoadCollector(viewModel))
}
