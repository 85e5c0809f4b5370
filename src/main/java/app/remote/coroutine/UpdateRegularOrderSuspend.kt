/*
 * Holds the order edit request until invoked, then calls editOrder with the stored params.
 * deliveryAddress goes as address, orderNote as note and territoryId as areaId.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase

internal class UpdateRegularOrderSuspend(private val regularOrderRepository: RegularOrderRepositoryImpl,private val params: UpdateRegularOrderApiUseCase.Params){
    suspend operator fun invoke() = regularOrderRepository.apiService.editOrder(
        orderId = params.orderId,
        customerId = params.customerId,
        orderDetails = params.orderDetails,
        address = params.deliveryAddress,
        note = params.orderNote,
        areaId = params.territoryId,
        deliveryDate = params.deliveryDate
    )
}
