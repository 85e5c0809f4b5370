/*
 * Maps names that shared event handlers expect onto the delivery history view model, the navigator
 * state and the survey screens' arguments. page reads and writes currentPage, and deliveryList
 * exposes deliveries. The fetch lambda form drops its last argument and delegates to historyui's
 * two-argument version.
 */
package app.reviewrequest.ui

import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase

// Names EventHandler kind 22 (delivery history) reads on DeliveryHistoryViewModel, which keeps
// them as currentPage / deliveries; a page holds 20 rows, so a short list is the last page.
internal var DeliveryHistoryViewModel.page: Int
    get() = currentPage
    set(value) { currentPage = value }
internal val DeliveryHistoryViewModel.deliveryList get() = deliveries
internal var DeliveryHistoryViewModel.isLastPage: Boolean
    get() = deliveries.size % 20 != 0
    /**
     * Writes are discarded, so the value always follows the list size.
     */
    @Suppress("UNUSED_PARAMETER") set(value) {}

/** The merged lambda's (view model, params, continuation) form: one page of the history. */
@Suppress("UNUSED_PARAMETER")
internal fun FetchDeliveryHistoryLambda(
    viewModel: DeliveryHistoryViewModel,
    params: FetchDeliveryHistoryApiUseCase.Params,
    continuation: Any?,
): suspend () -> Unit = historyui.FetchDeliveryHistoryLambda(viewModel, params)

/** AvatarUpdateAction kind 13: pop [entry] from the navigator state (its saveState flag is not kept). */
internal fun androidx.navigation.NavigatorState.handleEntry(entry: androidx.navigation.NavBackStackEntry) =
    pop(entry, false)

// Kinds 13 and 18 (survey screens): the deep links' "month" segment carries the Safe-Args' third
// argument (saId), and the survey details screen keeps its arguments as navArgs.
internal val app.fenvavan.FenvaVanDetailsFragmentArgs.month: String get() = saId
internal val app.cyrebex.CyreBexFragmentArgs.month: String get() = saId
internal val com.jallatro.cyrebex.CyreBexFragment.args get() = navArgs
