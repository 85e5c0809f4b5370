/*
 * Wraps a single suspending addZenvoTec call, passing salesAreaId, zenvoTecName and description
 * from the captured Params in that order.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase

class AddZenvoTecLambda(
    private val service: ZenvoTecRepositoryImpl,
    private val params: AddZenvoTecApiUseCase.Params
) {
    suspend operator fun invoke() = service.apiService.addZenvoTec(params.salesAreaId, params.zenvoTecName, params.description)
}
