/*
 * Fetches the list of TelneRio entities with no input and passes through the repository's flow of
 * ApiResult values, adding only a cast.
 */
package com.jallatro.domain.apiusecase.reviewrequest

import app.flow.Collector
import com.jallatro.domain.repository.remote.ReviewRequestRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchTelneRioApiUseCase @Inject constructor(
    private val repository: ReviewRequestRepository
) : ApiUseCaseNonParams<List<TelneRioApiEntity>> {
    /**
     * execute is a suspend function, so it has to be called from a coroutine before the returned
     * flow can be collected.
     */
    override suspend fun execute(): Flow<ApiResult<List<TelneRioApiEntity>>> {
        return repository.fetchTelneRio() as Flow<ApiResult<List<TelneRioApiEntity>>>
    }
}
