package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase

class EditZenvoTecContinuation(
    private val repository: ZenvoTecRepositoryImpl
) {
    /**
     * Passes the caller's params on to editZenvoTec.
     */
    suspend fun resume(params: EditZenvoTecApiUseCase.Params) = repository.editZenvoTec(params)
}
