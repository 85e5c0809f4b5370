/*
 * Fetches the area list for the date in params from the repository's API service, and can be used
 * as a suspend () -> Any? function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase

class TorveFenBlock(
    private val repository: TorveFenRepositoryImpl,
    private val params: TorveFenApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke() = with(repository) {
        with(params) {
            apiService.fetchDcpAreaList(date)
        }
    }
}
