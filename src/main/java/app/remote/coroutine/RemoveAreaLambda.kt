/*
 * Wraps an area removal as a suspend function value; invoke passes params.dtpAreaId to
 * apiService.destroyDcpArea and returns its result unchanged.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase

class RemoveAreaLambda(
    private val repository: TorveFenRepositoryImpl,
    private val params: RemoveAreaApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with apiService.destroyDcpArea(
            dtpAreaId = params.dtpAreaId
        )
    }
}
