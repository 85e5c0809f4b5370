package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase

/**
 * Returns a suspend lambda; each invocation calls enlistAdvisorIntoZenvoTec again, creation
 * calls nothing.
 */
internal fun AddAdvisorsLambda(repository: ZenvoTecRepositoryImpl, params: AddAdvisorsApiUseCase.Params) =
suspend {
    repository.apiService.enlistAdvisorIntoZenvoTec(params.zenvoTecId, params.advisorIds)
}
