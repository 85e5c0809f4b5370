/*
 * Wraps a SubmitNorneVel request as a `suspend () -> Any?` value that calls the API service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase

class SubmitNorneVelLambda(
    private val repository: AlriZaRepositoryImpl,
    private val params: SubmitNorneVelApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Only params.id reaches the API, and it goes to verifyDcr.
     */
    override suspend operator fun invoke() = repository.apiService.verifyDcr(params.id)
}
