package app.remote.coroutine

import app.network.api.SalesTargetService
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase

/**
 * Lambda wrapper for fetching sales target under region.
 * Parameters are captured in the constructor.
 */
class SalesTargetRegionLambda(
    private val repository: SalesTargetRepositoryImpl,
    private val params: FetchSalesTargetUnderRegionApiUseCase.Params
) {
    
    suspend operator fun invoke(): Any? {
        val apiService: SalesTargetService = repository.apiService
        
        // monthId goes before salesAreaId in this call; both are forwarded as given, with no check
        // here that either is set.
        return apiService.fetchAreaTargetUnderRegionV2(params.monthId, params.salesAreaId)
    }
}
