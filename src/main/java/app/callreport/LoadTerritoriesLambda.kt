/*
 * Runs the territory list use case and passes each emitted result to TerritoryListHandler.
 */
package app.callreport

import com.jallatro.nornevel.NorneVelViewModel

class LoadTerritoriesLambda(
    private val viewModel: NorneVelViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchTerritoryListUseCase.execute()
            .collect(TerritoryListHandler(viewModel))
    }
}
