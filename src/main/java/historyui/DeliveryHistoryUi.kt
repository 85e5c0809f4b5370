/*
 * Declares the delivery-history screen's events and states and the effects that produce them. Row
 * events carry the list index of the tapped row. States are written to the view model's uiState,
 * and the details and filter fragments receive a state's fields as argument bundles. The fetch
 * helpers return suspend lambdas that do nothing until invoked.
 */
package historyui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deliveryhistory.ui.LoadMoreData
import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments

// The delivery-history screen's states and events under the names DeliveryHistoryViewModel and
// DeliveryHistoryFragment use; where app.deliveryhistory.ui holds the same thing, these name it.
typealias DeliveryUiState = app.deliveryhistory.ui.DeliveryUiState
/**
 * Each alias is the same type under a second name, so values pass between both packages without
 * conversion.
 */
typealias DeliveryLoadingState = app.deliveryhistory.ui.DeliveryLoadingState
typealias DeliveryErrorState = app.deliveryhistory.ui.ApiErrorState
typealias DeliveryHistoryChildEvent = app.deliveryhistory.ui.DeliveryHistoryEvent
typealias DeliveryRefreshEvent = app.deliveryhistory.ui.AppComponent

/** Load the next page (the list's scroll listener sends LoadMoreData). */
val DeliveryFetchEvent: DeliveryHistoryChildEvent get() = LoadMoreData.INSTANCE

/**
 * Data-less events are singletons: one instance serves every send, and equality is identity.
 */
object DeliveryFilterEvent : DeliveryHistoryChildEvent
object DeliveryFilterResetEvent : DeliveryHistoryChildEvent
data class DeliverySearchEvent(val keyword: String?) : DeliveryHistoryChildEvent
/**
 * index overrides the event interface's property; it is the row's position in the list.
 */
data class DeliveryItemClicked(override val index: Int) : DeliveryHistoryChildEvent
data class DeliveryDeleteClicked(override val index: Int) : DeliveryHistoryChildEvent
data class DeliveryUpdateClicked(override val index: Int) : DeliveryHistoryChildEvent
data class DeliveryViewClicked(override val index: Int) : DeliveryHistoryChildEvent

sealed interface DeliveryHistoryUiModel {
    data class DeliveryItem(val deliveryId: String, val invoiceNo: String) : DeliveryHistoryUiModel
}

/**
 * Effect states carry only what the fragment needs to act on one delivery, such as its id, plus
 * its number for a delete.
 */
data class EffectDeliveryDelete(val id: String, val deliveryNo: String) : DeliveryUiState
data class EffectDeliveryUpdate(val id: String) : DeliveryUiState
data class EffectDeliveryDetailsClick(val index: Int) : DeliveryUiState
data class DeliveryDetailsLoadState(val show: Boolean) : DeliveryUiState
data class DeliveryDetailsResultState(val deliveryId: String) : DeliveryUiState
data class DeliveryFilterResultState(
    val items: List<String>,
    val selectedPosition: Int,
    val selectedId: String?,
    val fromDate: String?,
    val toDate: String?,
) : DeliveryUiState

/** Runs the effect block of a row event. */
fun DeliveryHistoryViewModel.setEvent(block: () -> Unit) = block()

/** One page of the history; results go through app.deliveryhistory.ui.ApiResultCollector. */
@Suppress("UNUSED_PARAMETER")
fun FetchDeliveryHistoryLambda(
    viewModel: DeliveryHistoryViewModel,
    params: FetchDeliveryHistoryApiUseCase.Params,
    silentLoading: Boolean = false,
): suspend () -> Unit = { app.deliveryhistory.ui.FetchDeliveryHistoryLambda(viewModel, params)() }

/**
 * When invoked it emits loading true, waits delay milliseconds, emits loading false, then emits
 * the result for id; with a delay of 300 the result follows about 300 ms after loading starts.
 */
fun DeliveryHistoryViewModel.FetchDeliveryDetailsLambda(id: String, delay: Long): suspend () -> Unit = {
    uiState.value = DeliveryDetailsLoadState(true)
    kotlinx.coroutines.delay(delay)
    uiState.value = DeliveryDetailsLoadState(false)
    uiState.value = DeliveryDetailsResultState(id)
}

/**
 * Echoes only the filter's status and dates back; items is empty and selectedPosition is -1, an
 * index that matches no item.
 */
fun DeliveryHistoryViewModel.FetchQueryFilterLambda(arguments: DeliveryHistoryFilterArguments): suspend () -> Unit = {
    uiState.value = DeliveryFilterResultState(emptyList(), -1, arguments.invoiceStatus, arguments.fromDate, arguments.toDate)
}

/** The details of one delivery, shown over the list (fragmentContainer). */
class DeliveryDetailsFragment : Fragment() {
    companion object {
        /**
         * The details fragment must read its id under the same "deliveryId" key used here.
         */
        fun newInstance(state: DeliveryDetailsResultState) =
            DeliveryDetailsFragment().apply { arguments = bundleOf("deliveryId" to state.deliveryId) }
    }
}

/** The filter of the list, shown over it (fragmentContainer), with the active filter preselected. */
class DeliveryHistoryFilterFragment : Fragment() {
    companion object {
        fun newInstance(items: List<String>, selectedPosition: Int, selectedId: String?, fromDate: String?, toDate: String?) =
            DeliveryHistoryFilterFragment().apply {
                // items is copied into an ArrayList so bundleOf gets a Serializable value whatever
                // the list's own implementation; null strings are stored as null.
                arguments = bundleOf(
                    "items" to ArrayList(items), "selectedPosition" to selectedPosition,
                    "selectedId" to selectedId, "fromDate" to fromDate, "toDate" to toDate,
                )
            }
    }
}
