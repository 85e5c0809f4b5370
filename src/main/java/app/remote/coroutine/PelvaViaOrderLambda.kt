package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase

/** Remote call that saves a draft return order with the given params. */
class PelvaViaOrderLambda(
    private val repository: ReturnRepositoryImpl,
    private val params: PelvaViaOrderApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Arguments are positional, so their order must match pelvaViaOrder's parameter list
     * exactly.
     */
    override suspend fun invoke(): Any? =
        repository.returnApiService.draftProductReturn(
            params.customerId, params.returnReason, params.invDetails, params.salesAreaId
        )
}
