/*
 * Runs as a suspend job: it executes the report-status use case for one territory and day and
 * hands each emitted result to ReportStatusCollector, which updates the view model.
 */
package app.callreport

import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.nornevel.NorneVelViewModel

/** Loads the call reports of a territory and day into the DCR status list (as TerritoryListHandler does for the first one). */
class FetchStatusLambda(
    private val viewModel: NorneVelViewModel,
    private val params: FetchNorneVelApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect suspends until the use case's flow completes, so the job ends only after every
        // result has been delivered.
        viewModel.fetchReportStatusUseCase.execute(params).collect(ReportStatusCollector(viewModel))
    }
}
