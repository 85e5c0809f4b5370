/*
 * Runs the territory list use case and collects its results with TerritoryListCollector.
 */
package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestViewModel

suspend fun PelneRioRequestViewModel.FetchTerritoriesLambda()= fetchTerritoryListApiUseCase.execute().collect(
    TerritoryListCollector(this)
)
