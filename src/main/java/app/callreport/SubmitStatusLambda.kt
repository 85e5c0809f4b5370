/*
 * Submits the given status through the submit use case and passes each emitted result to
 * ReportSubmitCollector.
 */
package app.callreport

import com.jallatro.nornevel.NorneVelViewModel
import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase

class SubmitStatusLambda(
    private val viewModel: NorneVelViewModel,
    private val status: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.submitReportStatusUseCase.execute(
            SubmitNorneVelApiUseCase.Params(status)
        ).collect(ReportSubmitCollector(viewModel))
    }
}
