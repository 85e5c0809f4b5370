/*
 * Defines the collection history's list states and the two flow collectors that turn API results
 * into view model events and list states: HistoryResultHandler for page loads and
 * DeleteCollectionEvent for a single cancellation. Both write to the view model's loadingState and
 * historyState. Both also read its collections list right after sending it events, so the list
 * shown is whatever those events left in it.
 */
package app.galtator

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.collection.GaltaTorApiEntity
import com.jallatro.galtator.GaltaTorEvents
import com.jallatro.galtator.GaltaTorViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The events of the collection history (GaltaTorViewModel's GaltaTorEvents). */
typealias GaltaTorAction = GaltaTorEvents

/** What the list shows: ApiMapper (loading), ApiSuccess (rows), ApiError, CustomersLoadedState (none). */
interface ApiResult2

/**
 * Carries the loading flag as is, so one type stands for both the start and the end of a load.
 */
data class ApiMapper(val loading: Boolean) : ApiResult2

/** The first page came back empty. */
object CustomersLoadedState : ApiResult2

/** A one-off message of the collection history (NotifyAdapter, ShowToast). */
interface UiEvent

/** Load the next page (the end of the list), or the failed one again (the error panel's retry). */
val GaltaTorLoadEvent: GaltaTorEvents get() = GaltaTorEvents.OnScroll(true)

/** Reload with the filter just set. */
object GaltaTorResetEvent {
    val RefreshEvent: GaltaTorEvents get() = GaltaTorEvents.RefreshNow
}

/** A tap on a row of the history. */
fun interface GaltaTorFiltersAdapterListener {
    fun onItemClicked(item: GaltaTorApiEntity)

    /**
     * Lets a listener be called like a function, still going through onItemClicked.
     */
    operator fun invoke(item: GaltaTorApiEntity) = onItemClicked(item)
}

/** The filter sheet's base (a bottom sheet with a binding). */
typealias ErrorMessageEffect = app.base.BaseBindingFragment<app.binding2.ViewProvider>

/** One page of the history: appends the rows, tells the list what to show. */
class HistoryResultHandler(private val viewModel: GaltaTorViewModel) : FlowCollector<ApiResult<List<GaltaTorApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<GaltaTorApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel.loadingState.value = history.LoadingState(value.loading)
                viewModel.historyState.emit(ApiMapper(value.loading))
                if (!value.loading) viewModel.eventHandler(GaltaTorEvents.LoadingFalse)
            }
            is ApiResult.Success -> {
                // Empty is shown only when both the page and the stored rows are empty: a first
                // page of 0 rows shows CustomersLoadedState, while an empty page after 40 stored
                // rows re-emits those 40 rows.
                if (value.data.isEmpty() && viewModel.collections.isEmpty()) {
                    viewModel.eventHandler(GaltaTorEvents.SetEmpty)
                    viewModel.historyState.emit(CustomersLoadedState)
                } else {
                    viewModel.eventHandler(GaltaTorEvents.SetCollections(value.data))
                    // A new ArrayList copy is emitted, so the state does not share the mutable
                    // collections list.
                    viewModel.historyState.emit(ApiSuccess(ArrayList(viewModel.collections)))
                }
            }
            is ApiResult.Error -> {
                // The view model hears of the failure before the error state goes out.
                viewModel.eventHandler(GaltaTorEvents.Failure)
                viewModel.historyState.emit(ApiError(value.message))
            }
        }
    }
}

/** The result of cancelling one collection: the row leaves the list. */
class DeleteCollectionEvent(
    private val viewModel: GaltaTorViewModel,
    private val params: DeleteCollectionApiUseCase.Params,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success -> {
                // Every row with the cancelled ID is removed; when none match, the unchanged list
                // is emitted again.
                viewModel.collections.removeAll { it.id == params.id }
                viewModel.historyState.emit(ApiSuccess(ArrayList(viewModel.collections)))
            }
            is ApiResult.Error -> viewModel.historyState.emit(ApiError(value.message))
            is ApiResult.Loading -> viewModel.loadingState.value = history.LoadingState(value.loading)
        }
    }
}

/** The collection history's screen binding. */
typealias GaltaTorBinding = app.ui.binding3.ListViewBinding
