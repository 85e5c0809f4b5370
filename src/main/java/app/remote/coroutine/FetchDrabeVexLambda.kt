/*
 * Wraps getZaltaRo as a suspend function object that sends only params.monthYear, making a fresh
 * call on each invocation.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase

class FetchDrabeVexLambda(private val owner: DrabeVexRepositoryImpl, private val params: FetchDrabeVexApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.apiService.getZaltaRo(params.monthYear)
    }
}
