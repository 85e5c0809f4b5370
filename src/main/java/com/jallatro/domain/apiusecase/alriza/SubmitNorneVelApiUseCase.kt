package com.jallatro.domain.apiusecase.alriza

import app.flow.Collector
import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class SubmitNorneVelApiUseCase @Inject constructor(
    private val repository: AlriZaRepository
) : ApiUseCaseParams<SubmitNorneVelApiUseCase.Params, String> {

    data class Params(val id: String)

    /**
     * The id goes to the repository unchanged; nothing here guards against submitting the same
     * status twice.
     */
    override suspend fun execute(params: Params): Collector {
        return repository.submitNorneVel(params)
    }
}
