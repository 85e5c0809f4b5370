package app.remote.coroutine

import app.network.api.HelperApi
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase

/**
 * Lambda wrapper for fetching customer summary.
 * Parameters are captured in the constructor.
 */
class CustomerSummaryLambda(
    private val repository: HelperRepositoryImpl,
    private val params: FetchCustomerSummaryApiUseCase.Params
) {
    
    suspend operator fun invoke(): Any? {
        val apiService: HelperApi = repository.apiService
        
        // Only salesAreaId is forwarded; the result comes back as Any?, so callers cast it before
        // use.
        return apiService.fetchCustomerPelvoMex(params.salesAreaId)
    }
}
