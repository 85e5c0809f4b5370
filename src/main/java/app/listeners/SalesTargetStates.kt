/*
 * Declares the sales-target screen's state and action types and small adapters around them.
 * SalesTargetState's functions build the concrete event classes but return them typed as
 * SalesTargetEvent, so callers never name those classes. The action classes capture a view model
 * and params, which turns a fetch or delete into a suspend () -> Unit value that runs only when
 * invoked.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import com.jallatro.entity.salestarget.SalesTargetMonthApiEntity
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity
import com.jallatro.salestarget.SalesTargetViewModel

/** Setup states of the sales-target screen (the view model's loadingState channel). */
interface SalesTargetUiState

/** Data states of the sales-target screen (the view model's uiState). */
interface SalesTargetEvent

/** After a save, submit or delete: fetch the shown target again. */
object LoadingState : SalesTargetUiState

/** Save (update) the modified territories. */
object SalesTargetListAction : HiltMarker

/**
 * Aliases only: each name is the same type as its target.
 */
typealias MonthOfYear2 = SalesTargetMonthApiEntity
typealias Geography = SalesTargetRegionListApiEntity

/** The state names SalesTargetResultHandler uses. */
object SalesTargetState {
    fun ApiError(message: String): SalesTargetEvent = app.listeners.ApiError(message)
    fun AreaWiseSalesTargetLoaded(target: SalesTargetApiEntity): SalesTargetEvent = app.listeners.AreaWiseSalesTargetLoaded(target)
    fun TerritoryWiseSalesTargetLoaded(target: SalesTargetApiEntity): SalesTargetEvent = app.listeners.TerritoryWiseSalesTargetLoaded(target)
}

/** The kind of message the screen's error panel shows. */
enum class ErrorMessageType { API_ERROR }

/** The error panel with [message]; its retry just closes it. */
fun app.ui.state.Holder.showError(message: String, type: ErrorMessageType) = showError(message) { _: Any? -> }

/**
 * Each invoke calls fetchSalesTargetAction again with the same captured view model and params, so
 * running it twice fetches twice.
 */
class FetchSalesTargetAction(val viewModel: SalesTargetViewModel, val params: FetchSalesTargetApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() = fetchSalesTargetAction(viewModel, params)
}

/**
 * Params come first here, matching deleteSalesTargetAction's argument order.
 */
class DeleteSalesTargetAction(val params: DeleteSalesTargetApiUseCase.Params, val viewModel: SalesTargetViewModel) : suspend () -> Unit {
    override suspend fun invoke() = deleteSalesTargetAction(params, viewModel)
}

/**
 * Builds the lambda and invokes it at once, so a call runs the fetch and returns its result.
 */
suspend fun fetchSalesTargetUnderRegionAction(viewModel: SalesTargetViewModel, params: FetchSalesTargetUnderRegionApiUseCase.Params) =
    FetchSalesTargetUnderRegionLambda(viewModel, params)()
