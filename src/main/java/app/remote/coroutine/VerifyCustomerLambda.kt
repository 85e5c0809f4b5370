/*
 * Wraps activateVerifyCustomer for one customerId as a suspending no-argument function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase

/* Lambda forwarding for VerifyCustomerApiUseCase */
class VerifyCustomerLambda(
    private val repository: CustomerRepositoryImpl,
    private val params: VerifyCustomerApiUseCase.Params
) : suspend () -> Any? {
    /**
     * The return type is inferred from activateVerifyCustomer.
     */
    override suspend operator fun invoke() = repository.apiService.activateVerifyCustomer(params.customerId)
}
