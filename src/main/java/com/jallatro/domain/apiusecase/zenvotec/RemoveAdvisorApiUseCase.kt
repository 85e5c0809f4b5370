/*
 * Wraps the repository's advisor deletion as a use case whose Flow of ApiResult carries a String.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RemoveAdvisorApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<RemoveAdvisorApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.deleteAdvisors(params) as Flow<ApiResult<String>>
    }

    /**
     * advisorIds is one String, not a list, so several ids have to be combined by the caller into
     * the form deleteAdvisors accepts.
     */
    data class Params(
        val zenvoTecId: String,
        val advisorIds: String
    )
}
