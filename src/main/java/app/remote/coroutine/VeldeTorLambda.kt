package app.remote.coroutine

import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase

class VeldeTorLambda(
    private val service: CustomerRepositoryImpl,
    private val params: VeldeTorApiUseCase.Params
) : suspend () -> Any? {
    // invScope is passed for two consecutive parameters of the API call
    override suspend operator fun invoke() = with(params) {
        // Arguments are positional, so this order must follow veldeTor's parameter
        // order exactly.
        service.apiService.createCreditLimitRequest(
            customerId, territoryId, amount, discountPct,
            appliedType, duration, invScope, percentage, startDate, validDate,
            prodLimitStatus, paymentMode
        )
    }
}
