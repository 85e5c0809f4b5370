/*
 * Wraps captured customer-creation parameters in a no-argument suspend function that makes one
 * createCustomer call on the repository's API service. Since the class implements suspend () ->
 * Any?, an instance can be handed to code expecting that function type, and the request runs only
 * when invoke is called, not at construction.
 */
package app.remote.coroutine

import app.network.api.CustomerApi
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase

/**
 * Lambda wrapper for creating customer.
 * Parameters are captured in the constructor.
 */
class CreateCustomerLambda(
    private val repository: CustomerRepositoryImpl,
    private val params: CreateCustomerApiUseCase.Params
) : suspend () -> Any? {
    
    override suspend operator fun invoke(): Any? {
        val apiService: CustomerApi = repository.apiService
        
        // Arguments are passed by position, so their order must follow the createCustomer
        // parameter list; the untyped result is returned as is and any exception reaches the
        // caller.
        return apiService.createCustomer(
            params.customerName,
            params.ownerName,
            params.phone,
            params.email,
            params.address,
            params.vat,
            params.tin,
            params.binNo,
            params.vinNo,
            params.tradeLicenseNo,
            params.latitude,
            params.longitude,
            params.businessType,
            params.areaInfo,
            params.base64,
            params.originalName,
            params.drugLicNo,
            params.vatChallanFlag,
            params.mrRequiredFlag,
            params.aitChallanFlag,
            params.aitPct,
            params.aitDuration,
            params.districtId,
            params.subDistrictId,
            params.hqType,
            params.distributorBranch,
            params.customerCode
        )
    }
}
