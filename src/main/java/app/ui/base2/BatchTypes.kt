/*
 * Bridges the names the batch selection code calls to the members that do the work: aliases,
 * extension properties over the fragment and view-model types, and adapter functions that take
 * extra arguments and ignore them. onItemClicked is the one with logic: it prepares a tapped
 * batch's quantity and amount before handing the batch to the EventHandler. productArguments
 * decodes the navigation argument through BatchSelectionAction kind 1 on every read and returns an
 * already-evaluated Lazy.
 */
package app.ui.base2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.reviewrequest.ui.EventHandler
import com.jallatro.entity.product.ProductBatchApiEntity
import com.quavetor.batchselection.BatchSelectionFragment
import com.quavetor.batchselection.BatchSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// The batch selection: the names the helpers of this package (and the dispatcher cases that serve the
// screen) use that stand nowhere else.

/** What the batch screen shows (FragmentLoadingState, NoBatchFoundResult, SearchBatchResult, SelectedBatchListResult). */
interface BatchResult

/** FragmentLoadingState's supertype. */
interface AreaListState : BatchResult

/** The selected batches' list adapter (quantity, expired/damaged, remove). */
typealias SelectedBatchAdapter = BatchAdapter2

/** Show the selected batches (app.reviewrequest.ui.EventHandler's view-model branch). */
data class SelectedBatchAction(val arguments: Any?) : BatchAction

/** The search text. */
val SearchBatchAction.query: String get() = searchKey

/** The batch list's results go to this collector (FetchBatchListLambda). */
typealias ErrorState = BatchSelectionResultCollector

/** NavController lookups under the name BatchSelectionAction uses. */
object ViewExtensionsKt {
    @JvmStatic
    fun findNavController(fragment: Fragment) = NavHostFragment.findNavController(fragment)
}

/** The screen's navigation argument (the product, encoded JSON). */
val BatchSelectionFragment.args: BatchSelectionFragmentArgs
    get() = BatchSelectionFragmentArgs.fromBundle(requireArguments())

/** The state flow's setter under the helpers' name. */
fun MutableStateFlow<BatchResult>.emitState(state: BatchResult) {
    // Replaces the state outright. A value equal to the current one does not notify StateFlow
    // collectors again.
    value = state
}

/** A tapped search result joins the selected batches (one unit to start with). */
fun EventHandler.onItemClicked(item: ProductBatchApiEntity) {
    // Marks the batch as picked, then sets its quantity and amount before invoke passes it on, so
    // the handler receives a ready row.
    item.isSelected = true
    // Only a quantity below 1 is raised, and it is raised to 1; a batch already carrying 3 keeps
    // 3.
    if (item.totalQty < 1) item.totalQty = 1
    // Unit price times quantity: a baseTp of 120 over a baseQty of 10 gives 12 per unit, so 3
    // units give 36.
    item.totalAmount = (item.baseTp / item.baseQty) * item.totalQty
    invoke(item)
}

/** The helpers' lambdas in the three-argument form app.reviewrequest.ui.EventHandler builds them (the last is unused). */
fun SelectedBatchLambda(viewModel: BatchSelectionViewModel, @Suppress("UNUSED_PARAMETER") arguments: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend () -> Unit =
    { SelectedBatchLambda(viewModel)() }

/**
 * Each run of the returned lambda builds the two-argument SearchBatchLambda for the captured query
 * and runs it at once.
 */
fun SearchBatchLambda(viewModel: BatchSelectionViewModel, query: String, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend () -> Unit =
    { SearchBatchLambda(viewModel, query)() }

/** Without the product there is nothing to fetch (the screen fetches with its product itself). */
fun FetchBatchListLambda(@Suppress("UNUSED_PARAMETER") viewModel: BatchSelectionViewModel, @Suppress("UNUSED_PARAMETER") continuation: Nothing?): suspend () -> Unit = {}

/** The batch list request by the name app.doctorprofile.FragmentEventDispatcher 17 (retry) builds it. */
fun FetchBatchListAction(arguments: com.jallatro.entity.arguments.PelvaViaProductArguments, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) = FetchBatchListAction(product = arguments)

/** The screen's product (the decoded navigation argument) as the dispatchers read it. */
val BatchSelectionFragment.productArguments: Lazy<com.jallatro.entity.arguments.PelvaViaProductArguments>
    get() = lazyOf(BatchSelectionAction(this, 1).invoke() as com.jallatro.entity.arguments.PelvaViaProductArguments)
