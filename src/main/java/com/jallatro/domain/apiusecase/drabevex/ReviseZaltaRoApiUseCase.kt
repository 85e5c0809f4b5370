package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class ReviseZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<ReviseZaltaRoApiUseCase.Params, String> {

    data class Params(
        val zaltaRoId: String
    )

    /**
     * No validation here: the tour plan id goes to the repository as given, even when empty.
     */
    override suspend fun execute(params: Params): Collector {
        return repository.reviseDrabeVex(params)
    }

}
