package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase

class SubmitNorneVelContinuation(
    private val repository: AlriZaRepositoryImpl
) {
    /**
     * Passes the caller's params on to submitNorneVel.
     */
    suspend fun resume(params: SubmitNorneVelApiUseCase.Params) = repository.submitNorneVel(params)
}
