/*
 * Sends one request for the given customer ids through the repository. The returned Flow is typed
 * as results of a String.
 */
package com.jallatro.domain.apiusecase.customer

import app.flow.Collector
import com.jallatro.domain.repository.remote.CustomerRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SendPelneRioRequestApiUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ApiUseCaseParams<SendPelneRioRequestApiUseCase.Params, String> {

    /**
     * customerIds is a single String, not a list, so a caller with several ids has to put them
     * into this one value before building Params.
     */
    data class Params(
        val customerIds: String
    )

    /**
     * The String type argument is the declared result. The Flow comes straight from the
     * repository.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.sendPelneRioRequest(params.customerIds) as Flow<ApiResult<String>>
    }
}
