/*
 * A suspend () -> Any? value whose invocation calls fetchDcrStatus on the owner's apiService with
 * the stored userId and date.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase

class FetchNorneVelLambda(private val owner: AlriZaRepositoryImpl, private val params: FetchNorneVelApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(params) { owner.apiService.fetchDcrStatus(userId, date) }
    }

}
