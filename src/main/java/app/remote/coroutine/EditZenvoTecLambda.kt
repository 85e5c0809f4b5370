package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase

class EditZenvoTecLambda(
    private val repository: ZenvoTecRepositoryImpl,
    private val params: EditZenvoTecApiUseCase.Params
) {
    /**
     * Positional order (id, name, description) must match updateZenvoTec's parameters exactly.
     */
    suspend operator fun invoke() = repository.apiService.updateZenvoTec(
        params.zenvoTecId,
        params.zenvoTecName,
        params.description
    )
}
