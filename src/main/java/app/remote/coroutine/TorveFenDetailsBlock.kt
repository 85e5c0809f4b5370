/*
 * Fetches the user list for the date and area id in params through the repository's API service,
 * and can be used as a suspend function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase

class TorveFenDetailsBlock(
    private val repository: TorveFenRepositoryImpl,
    private val params: TorveFenDetailsApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke() = with(repository) {
        with(params) {
            apiService.fetchDcpUserList(date, dtpAreaId)
        }
    }
}
