/*
 * Suspend lambda that calls apiService.reviseZaltaRo on the repository, passing only the zaltaRoId
 * from the params.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase

class ReviseZaltaRoSuspend(
    private val viewModel: DrabeVexRepositoryImpl,
    private val params: ReviseZaltaRoApiUseCase.Params
) : suspend () -> Any?{
    override suspend operator fun invoke() = viewModel.apiService.reviseZaltaRo(params.zaltaRoId)
}
