/*
 * Cancels a return request when invoked, by passing the id and note to the repository's return API
 * service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase

class CancelReturnOrderBlock(
    private val repository: ReturnRepositoryImpl,
    private val params: CancelReturnOrderApiUseCase.Params
) {
    suspend operator fun invoke() = with(repository) {
        with(params) {
            // Inside the nested with blocks, params members are looked up before repository
            // members.
            returnApiService.cancelReturnRequest(id, note)
        }
    }
}
