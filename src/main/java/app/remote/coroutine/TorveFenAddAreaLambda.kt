/*
 * When invoked, sends params.dtpId and params.salesArea to the repository's addDcpArea call and
 * returns the untyped response.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase

class TorveFenAddAreaLambda(
    val repository: TorveFenRepositoryImpl,
    val params: TorveFenAddAreaApiUseCase.Params
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.addDcpArea(params.dtpId, params.salesArea)
    }
}
