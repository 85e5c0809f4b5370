/*
 * Holds a repository and parameters so one return order's details are fetched only when invoked,
 * passing params.id to returnApiService.getReturnOrderDetails.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase

class FetchReturnOrderDetailsLambda(
    private val repository: ReturnRepositoryImpl,
    private val params: FetchReturnOrderDetailsApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with returnApiService.getReturnOrderDetails(
            id = params.id
        )
    }
}
