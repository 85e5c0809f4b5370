package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class RemoveAdvisorApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<RemoveAdvisorApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Collector {
        return repository.deleteAdvisors(params)
    }

    /**
     * advisorIds is a single String, passed through without splitting or checking; the declared
     * result type is String.
     */
    data class Params(
        val zenvoTecId: String,
        val advisorIds: String
    )
}
