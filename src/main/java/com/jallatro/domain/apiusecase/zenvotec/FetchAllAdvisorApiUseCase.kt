/*
 * Wraps the repository's unfiltered advisor fetch as a parameterless use case that returns its
 * Flow of ApiResult without collecting it.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchAllAdvisorApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseNonParams<List<AdvisorListApiEntity>> {

    override suspend fun execute(): Flow<ApiResult<List<AdvisorListApiEntity>>> {
        // No sales area is sent, unlike FetchAdvisorsByZenvoTecApiUseCase; the cast is checked
        // only against Flow.
        return repository.fetchAllAdvisor() as Flow<ApiResult<List<AdvisorListApiEntity>>>
    }
}
