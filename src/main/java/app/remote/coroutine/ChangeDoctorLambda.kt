/*
 * Wraps one suspend call to the API service's changeAdvisorInDcr, passing dtpDetailsId and
 * doctorId from params; invoke starts a fresh copy, and invokeSuspend returns either the call's
 * value directly or the suspension marker and later the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that changes the doctor of a daily call report entry. */
internal class ChangeDoctorLambda(
    @JvmField val repository: AlriZaRepositoryImpl,
    @JvmField val params: ChangeDoctorApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        ChangeDoctorLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    /**
     * create copies repository and params into a new instance bound to the given continuation,
     * which is then started with a Unit success.
     */
    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as ChangeDoctorLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid; any other value reaching here throws.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            result.getOrThrow()
            val apiService = repository.apiService
            val dtpDetailsId = params.dtpDetailsId
            val doctorId = params.doctorId
            // Advanced before the call, so if it suspends the next resume lands in the label 1
            // branch instead of repeating the request.
            label = 1
            outcome = (apiService::changeAdvisorInDcr as Function3<Any?, Any?, Any?, Any?>).invoke(dtpDetailsId, doctorId, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
