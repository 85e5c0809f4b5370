/*
 * Suspend function object that calls rejectCreditLimit on ReviewRequestRepositoryImpl's apiService
 * and sends only the customerId from its Params.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase

class RejectCreditLimitLambda(
    private val dataSource: ReviewRequestRepositoryImpl,
    private val params: RejectCreditLimitRequestApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke() = dataSource.apiService.rejectCreditLimit(
        customerId = params.customerId,
    )
}
