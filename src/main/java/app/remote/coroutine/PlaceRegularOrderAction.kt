/*
 * Places an order by passing eleven params fields positionally to placeOrder; their order must
 * match that method's parameter list, since values go unlabelled.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase

suspend fun PlaceRegularOrderAction(repository: RegularOrderRepositoryImpl, params: PlaceRegularOrderApiUseCase.Params) = repository.apiService.placeOrder(
    params.customerId,
    params.sbuId,
    params.orderDetails,
    params.deliveryAddress,
    params.orderNote,
    params.salesAreaId,
    params.estDeliveryDate,
    params.latitude,
    params.longitude,
    params.phone,
    params.appVersion
)
