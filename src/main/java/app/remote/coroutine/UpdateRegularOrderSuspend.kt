package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase

internal class UpdateRegularOrderSuspend(private val regularOrderRepository: RegularOrderRepositoryImpl,private val params: UpdateRegularOrderApiUseCase.Params){
    /**
     * params.orderId goes out as regularOrderId. All other fields are passed through unchanged,
     * with no checks here.
     */
    suspend operator fun invoke() = regularOrderRepository.apiService.editOrder(
        regularOrderId = params.orderId,
        customerId = params.customerId,
        orderDetails = params.orderDetails,
        deliveryAddress = params.deliveryAddress,
        orderNote = params.orderNote,
        territoryId = params.territoryId,
        deliveryDate = params.deliveryDate
    )
}
