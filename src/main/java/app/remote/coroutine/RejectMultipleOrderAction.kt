/*
 * Passes params.orders whole to the repository's rejectMultipleOrders API call rather than one by
 * one.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.RejectMultipleRegularOrderApiUseCase

suspend fun RejectMultipleOrderAction(repository: RegularOrderRepositoryImpl, params: RejectMultipleRegularOrderApiUseCase.Params) = repository.apiService.rejectMultipleOrders(params.orders)
