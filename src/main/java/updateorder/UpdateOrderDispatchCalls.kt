/*
 * Adapts the dispatcher's calls, which pass one extra trailing argument, to the request jobs' own
 * constructors. Each function drops that argument and returns the job built from the rest.
 */
package updateorder

import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.updateorder.UpdateOrderViewModel

// The merged dispatcher (app/updatedoctor/ui/ActionDispatcher.kt, UpdateOrderViewModel.handleAction) passes
// R8's unused continuation as the last argument.
typealias UpdateOrderRefreshAction = com.jallatro.updateorder.FetchProductList

/**
 * c is never read, so any value, null included, gives the same job.
 */
fun UpdateRegularOrderLambda(vm: UpdateOrderViewModel, params: UpdateRegularOrderApiUseCase.Params, c: Any?): suspend () -> Unit =
    UpdateRegularOrderLambda(vm, params)

fun FetchCustomerAreaLambda(vm: UpdateOrderViewModel, areaQuery: String, c: Any?): suspend () -> Unit =
    FetchCustomerAreaLambda(vm, areaQuery)

fun FetchEstimatedDeliveryDatesLambda(vm: UpdateOrderViewModel, customerId: String, c: Any?): suspend () -> Unit =
    FetchEstimatedDeliveryDatesLambda(vm, customerId)

fun LoadOrdersLambda(vm: UpdateOrderViewModel, c: Any?): suspend () -> Unit = LoadOrdersLambda(vm)
