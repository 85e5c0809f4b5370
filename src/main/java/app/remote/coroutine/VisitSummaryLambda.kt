package app.remote.coroutine

import app.network.api.AlriZaApi
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase

/**
 * Lambda wrapper for fetching visit summary details.
 * Parameters are captured in the constructor.
 */
class VisitSummaryLambda(
    private val repository: AlriZaRepositoryImpl,
    private val params: FetchVisitSummaryDetailsApiUseCase.Params
) : suspend () -> Any? {
    
    override suspend operator fun invoke(): Any? {
        val apiService: AlriZaApi = repository.apiService
        
        // Only advisorId is forwarded; the result comes back as Any? without conversion, and
        // exceptions reach the caller.
        return apiService.fetchDcrVisitSummaryAdvisor(params.advisorId)
    }
}
