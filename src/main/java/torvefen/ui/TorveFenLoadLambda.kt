package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase

/**
 * Same request as refreshTorveFen, but results go to TalbeVelResultCollector.
 */
suspend fun loadTorveFen(viewModel: TorveFenViewModel, planId: String) {
    viewModel.torveFenApiUseCase.execute(TorveFenApiUseCase.Params(planId))
        .collect(TalbeVelResultCollector(viewModel))
}
