/*
 * Runs one updateSurvey request on the Rx report API service with surveyId, mioId, amId and rsmId
 * from params; invoke starts a fresh copy, and invokeSuspend returns the request's value, or the
 * suspension marker and then the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that updates a survey through the Rx report API. */
internal class UpdateSurveyLambda(
    @JvmField val repository: RxReportRepositoryImpl,
    @JvmField val params: UpdateSurveyApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before updateSurvey is called and 1 once it is pending.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        UpdateSurveyLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as UpdateSurveyLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0 and 1 end here with an exception.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume a failed request is rethrown and a successful one returned.
            outcome = result.getOrThrow()
        } else {
            result.getOrThrow()
            val apiService = repository.apiService
            val surveyId = params.surveyId
            val mioId = params.mioId
            val amId = params.amId
            val rsmId = params.rsmId
            // Must precede the call, or a resume would re-enter the label 0 branch and send the
            // update twice.
            label = 1
            outcome = (apiService::updateSurvey as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(surveyId, mioId, amId, rsmId, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
