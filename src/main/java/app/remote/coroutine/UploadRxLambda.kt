/*
 * Passes surveyId, fileName and base64EncodedFile from params to the API service's
 * uploadRxIntoSurvey in one suspending step; invoke starts a fresh copy, and invokeSuspend returns
 * the call's value or the suspension marker, then the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that uploads an Rx file into a survey. */
internal class UploadRxLambda(
    @JvmField val repository: RxReportRepositoryImpl,
    @JvmField val params: UploadRxApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before the upload call and 1 while it is pending.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        UploadRxLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    /**
     * Works on a new copy, leaving this instance's label unchanged.
     */
    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as UploadRxLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // A failure handed to the first run is rethrown before the upload starts.
            result.getOrThrow()
            val apiService = repository.apiService
            val surveyId = params.surveyId
            val fileName = params.fileName
            val base64EncodedFile = params.base64EncodedFile
            // Set ahead of the call so that a resume returns the result instead of uploading
            // again.
            label = 1
            outcome = (apiService::uploadRxIntoSurvey as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(surveyId, fileName, base64EncodedFile, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
