/*
 * Turns each territory list result into UI updates: loading and error results become UI states,
 * and an empty success shows the empty-list state. A non-empty success sets up the territory
 * adapter and then starts a report status fetch for the first territory on today's date.
 */
package app.callreport

import com.jallatro.nornevel.NorneVelViewModel
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.zenvotec.TerritoryListApiEntity
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TerritoryListHandler(private val viewModel: NorneVelViewModel) : FlowCollector<ApiResult<List<TerritoryListApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<TerritoryListApiEntity>>) {
        when (value) {
            is ApiResult.Loading ->
                viewModel.uiState.value = LoadingState(value.loading)

            is ApiResult.Error ->
                viewModel.uiState.value = ApiError(value.message)

            is ApiResult.Success -> {
                val territories = value.data
                // An empty list stops here, so no adapter is set and no status fetch starts.
                if (territories.isEmpty()) {
                    viewModel.uiState.value = EmptyListEvent
                    return
                }
                viewModel.events.send(SetUpTerritoryAdapter(territories))
                // The status fetch uses the userId of the first territory in the returned order.
                val firstTerritoryId = territories.first().userId
                val today = Calendar.getInstance().time
                // The date has a two-digit day, a two-digit month and a four-digit year, joined by
                // dashes, and the fixed US locale keeps the digits ASCII.
                val formattedDate = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(today)
                val params = FetchNorneVelApiUseCase.Params(
                    firstTerritoryId,
                    formattedDate
                )
                // The fetch is passed as a block to viewModel.execute, and its results go to
                // ReportStatusCollector rather than this handler.
                viewModel.execute {
                    viewModel.fetchReportStatusUseCase.execute(params)
                        .collect(ReportStatusCollector(viewModel))
                }
            }
        }
    }
}
