/*
 * A suspend lambda that runs the visit summary details use case with the params it was built with
 * and routes every emitted result to VisitDetailsCollector on the same view model.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase

class VisitSummaryDetailsLambda(
    private val viewModel: AlriZaViewModel,
    private val params: FetchVisitSummaryDetailsApiUseCase.Params
     ) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.visitSummaryDetailsUseCase.execute(params)
            .collect(VisitDetailsCollector(viewModel))
    }
}
