package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase

/**
 * Suspend block that verifies a monthly tour plan through the holder's API
 * service.
 */
internal fun verifyZaltaRoLambda(
    holder: DrabeVexRepositoryImpl,
    params: VerifyZaltaRoApiUseCase.Params
): suspend () -> Any? = {
    holder.apiService.verifyZaltaRo(params.mtpId)
}
