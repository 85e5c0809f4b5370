/*
 * A suspend function object whose invoke sends only params.mtpId to apiService.submitZaltaRo and
 * returns the reply as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase

class SubmitZaltaRoLambda(
    private val repository: DrabeVexRepositoryImpl,
    private val params: SubmitDrabeVexApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.apiService.submitZaltaRo(params.mtpId)
}
