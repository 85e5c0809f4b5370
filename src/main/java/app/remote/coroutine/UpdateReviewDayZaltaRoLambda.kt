/*
 * Sends one updateReviewTourDay request built from nine fields of params, as a coroutine with a
 * single suspension point; invoke runs a fresh copy started with a Unit success, and a later
 * resume returns the request's value or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that updates a reviewed day of the monthly tour plan. */
internal class UpdateReviewDayZaltaRoLambda(
    @JvmField val repository: DrabeVexRepositoryImpl,
    @JvmField val params: UpdateReviewDayZaltaRoApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 until the request is issued and 1 afterwards.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        UpdateReviewDayZaltaRoLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    /**
     * The copy from create carries the same repository and params, so each invoke starts from
     * label 0.
     */
    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as UpdateReviewDayZaltaRoLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // A failed start value is rethrown here, before any params are read.
            result.getOrThrow()
            val apiService = repository.apiService
            val updateType = params.updateType
            val id = params.id
            val visitFlag = params.visitFlag
            val leaveFlag = params.leaveFlag
            val holidayFlag = params.holidayFlag
            val meetingFlag = params.meetingFlag
            val planNote = params.planNote
            val planDate = params.planDate
            val visitDetailsData = params.visitDetailsData
            // Advanced before the request so that a resume after suspension does not send it
            // again.
            label = 1
            // Ten arguments: the nine params fields in the order updateType, id, the four flags,
            // planNote, planDate, visitDetailsData, then this object as continuation.
            outcome = (apiService::updateReviewTourDay as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(updateType, id, visitFlag, leaveFlag, holidayFlag, meetingFlag, planNote, planDate, visitDetailsData, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
