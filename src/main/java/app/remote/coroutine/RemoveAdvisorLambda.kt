package app.remote.coroutine

import app.network.api.ZenvoTecApi
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase

/**
 * Lambda wrapper for removing an advisor from micro union.
 * Parameters are captured in the constructor.
 */
class RemoveAdvisorLambda(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: RemoveAdvisorApiUseCase.Params
) {
    
    /**
     * Returns the service result untyped as Any?, so callers must cast it; all advisorIds go in
     * one request.
     */
    suspend operator fun invoke(): Any? {
        // apiService is read from the repository on each invoke, not held by this wrapper.
        val apiService: ZenvoTecApi = repository.apiService
        
        return apiService.unlistAdvisorFromZenvoTec(params.zenvoTecId, params.advisorIds)
    }
}
