package app.remote.coroutine

import app.network.api.CustomerRequestApi

/**
 * Lambda wrapper for fetching pending customer release list.
 * No parameters needed for this call.
 */
class PelneRioRequestLambda(
    private val repository: ReviewRequestRepositoryImpl
) : suspend () -> Any? {
    
    override suspend operator fun invoke(): Any? {
        val apiService: CustomerRequestApi = repository.apiService
        
        // Takes no params, so every invoke makes the same request without filter arguments.
        return apiService.getPendingReleaseList()
    }
}
