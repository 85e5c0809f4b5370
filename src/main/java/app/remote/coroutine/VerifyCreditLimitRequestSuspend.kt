/*
 * Defers a credit limit check that sends only the customer id, exposed as a no-argument suspending
 * function returning Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase

internal class VerifyCreditLimitRequestSuspend(private val creditLimitRepository: ReviewRequestRepositoryImpl, private val params: VerifyCreditLimitRequestApiUseCase.Params) : suspend () -> Any?{
    override suspend operator fun invoke() = creditLimitRepository.apiService.verifyCreditLimit(customerId = params.customerId)
}
