package app.drabevex.review

import app.flow.Collector
import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel

/**
 * A null id is passed to the use case unchanged. Results go to GalteRioDetailsCollector.
 */
suspend fun FetchGalteRioDetailsLambda(viewModel: GalteRioDetailsViewModel, id: String) {
    ((viewModel.fetchDetailsUseCase.execute(FetchGalteRioDetailsApiUseCase.Params(id)))).collect(GalteRioDetailsCollector(viewModel))
}
