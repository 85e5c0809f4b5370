/*
 * Wraps one customer edit as a parameterless suspend function, so the call can be stored and run
 * later as a `suspend () -> Any?` value.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase

class EditCustomerLambda(
    private val repository: CustomerRepositoryImpl,
    private val params: EditCustomerApiUseCase.Params
) : suspend () -> Any? {
    /**
     * The sixteen arguments are positional, so their order must match the parameter list of
     * updateCustomerApp.
     */
    override suspend operator fun invoke() =
        repository.apiService.updateCustomerApp(
            params.customerId,
            params.displayName,
            params.ownerName,
            params.phone,
            params.email,
            params.address,
            params.nid,
            params.tin,
            params.hqType,
            params.businessType,
            params.aitChallanFlag,
            params.aitDuration,
            params.vatChallanFlag,
            params.mrRequiredFlag,
            params.latitude,
            params.longitude
        )
}
