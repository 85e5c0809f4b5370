/*
 * Loads the plan details for one date and area by running the view model's details use case and
 * handing every result to a DetailsResultCollector.
 */
package app.torvefen

import app.flow.Collector
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase

internal suspend fun loadTorveFen(
    viewModel: TorveFenDetailsViewModel,
    params: TorveFenDetailsApiUseCase.Params,
) {
    val useCase = viewModel.detailsUseCase
    // A new Params is built from the incoming date and dtpAreaId instead of passing the given
    // params object directly.
    val detailsParams = TorveFenDetailsApiUseCase.Params(params.date, params.dtpAreaId)
    (useCase.execute(detailsParams)).collect(DetailsResultCollector(viewModel))
}
