/*
 * Gives the review screen's dispatcher the names it calls: type aliases, a reset intent, a page
 * property that reads and writes the view model's page, and factories that each return a suspend
 * lambda. Calling a factory sends nothing. The intent reaches reviewIntent only when the returned
 * lambda runs, so it can run later or more than once.
 */
package revieworder.ui

import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.revieworder.ReviewOrderViewModel
import com.jallatro.revieworder.reviewIntent

// The names the merged dispatcher (app/updatedoctor/ui/ActionDispatcher.kt, ReviewOrderViewModel.handleIntent)
// uses; the last argument of each lambda is R8's unused continuation.
typealias VerifyOrdersAction = ReviewOrderSearchAction
typealias RejectOrdersAction = ReviewOrderClearAction
typealias LoadMoreAction = ReviewOrderLoadMoreAction

/** Reload from page 1 (clears the selection and the rows). */
object ResetPageAction : ReviewIntent

var ReviewOrderViewModel.currentPage: Int
    get() = page
    set(value) { page = value }

fun MarkAllLambda(vm: ReviewOrderViewModel, isMarked: Boolean, c: Any?): suspend () -> Unit =
    { reviewIntent(vm, MarkAllAction(isMarked)) }

fun SearchOrdersLambda(searchKey: String, vm: ReviewOrderViewModel, c: Any?): suspend () -> Unit =
    { reviewIntent(vm, SearchOrders(searchKey)) }

fun VerifyOrdersLambda(vm: ReviewOrderViewModel, c: Any?): suspend () -> Unit = VerifyOrdersLambda(vm)

fun RejectOrdersLambda(vm: ReviewOrderViewModel, c: Any?): suspend () -> Unit = { reviewIntent(vm, ReviewOrderRejectAction) }

/**
 * Each run builds the inner loading lambda anew from the vm and params captured here, then invokes
 * it.
 */
fun ReviewOrderLoadPendingOrdersLambda(
    vm: ReviewOrderViewModel,
    params: FetchPendingRegularOrderForReviewApiUseCase.Params,
    c: Any?,
): suspend () -> Unit = { ReviewOrderLoadPendingOrdersLambda(vm, params).invoke() }
