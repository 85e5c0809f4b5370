/*
 * Implements suspend () -> Any?, so it can be handed to any code expecting a no-argument
 * suspending function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase

class FetchCreditLimitRequestDetailsLambda(
    private val service: ReviewRequestRepositoryImpl,
    private val params: FetchCreditLimitRequestDetailsApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Only customerId is read from params, and it is read each time this is invoked.
     */
    override suspend operator fun invoke() = service.apiService.getCreditLimitRequestDetails(params.customerId)
}
