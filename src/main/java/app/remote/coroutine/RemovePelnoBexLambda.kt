/*
 * Wraps a RemovePelnoBex request as a `suspend () -> Any?` value that calls deletePromoRequisition
 * on the API service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase

class RemovePelnoBexLambda(
    private val repository: AlriZaRepositoryImpl,
    private val params: RemovePelnoBexApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Only params.prodId is sent.
     */
    override suspend operator fun invoke() = repository.apiService.deletePromoRequisition(params.prodId)
}
