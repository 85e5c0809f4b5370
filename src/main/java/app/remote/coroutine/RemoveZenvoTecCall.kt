package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase

/**
 * Each invoke sends one removal request for params.zenvoTecId and returns the response untyped.
 */
class RemoveZenvoTecCall(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: RemoveZenvoTecApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.removeZenvoTec(
            zenvoTecId = params.zenvoTecId,
        )
    }
}
