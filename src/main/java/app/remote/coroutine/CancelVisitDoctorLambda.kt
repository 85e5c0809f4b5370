/*
 * Wraps a cancel request as a suspend function object: when invoked, it reads the detail id and
 * reason note from the captured params and passes them to the repository's apiService.cancelDcr.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase

internal class CancelVisitDoctorLambda(
    val `this$0`: AlriZaRepositoryImpl,
    val `$params`: CancelVisitDoctorApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val dtpDetailsId = `$params`.dtpDetailsId
        val reasonNote = `$params`.reasonNote
        return `this$0`.apiService.cancelDcr(
            dtpDetailsId = dtpDetailsId, reasonNote = reasonNote
        )
    }
}
