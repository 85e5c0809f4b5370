package app.remote.coroutine

import app.network.api.OrderApi
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase

/**
 * Lambda wrapper for fetching pending customer orders.
 * Parameters are captured in the constructor.
 */
class FetchPendingCustomerOrderLambda(
    private val repository: RegularOrderRepositoryImpl,
    private val params: FetchPendingRegularOrderForCustomerApiUseCase.Params
) {
    
    suspend operator fun invoke(): Any? {
        val apiService: OrderApi = repository.apiService
        
        // Only customerId is forwarded; the result comes back as Any? and any exception from the
        // call reaches the caller.
        return apiService.getCustomerPendingOrder(params.customerId)
    }
}
