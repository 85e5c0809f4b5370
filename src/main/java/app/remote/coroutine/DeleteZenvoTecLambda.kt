package app.remote.coroutine

import app.network.api.ZenvoTecApi
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase

/**
 * Lambda wrapper for deleting micro union.
 * Parameters are captured in the constructor.
 */
class DeleteZenvoTecLambda(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: DeleteZenvoTecApiUseCase.Params
) {
    
    suspend operator fun invoke(): Any? {
        val apiService: ZenvoTecApi = repository.apiService
        
        // One call with just zenvoTecId; the result is returned untyped, and any exception
        // reaches the caller unchanged.
        return apiService.deleteZenvoTecWithAdvisorChamber(params.zenvoTecId)
    }
}
