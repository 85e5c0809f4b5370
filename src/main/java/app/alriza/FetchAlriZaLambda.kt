/*
 * Executes fetchReportUseCase without arguments and collects the resulting flow into a
 * PlanCollector over the same view model.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel

class FetchAlriZaLambda(
    private val viewModel: AlriZaViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val collector = viewModel.fetchReportUseCase.execute()
        collector.collect(PlanCollector(viewModel))
    }
}
