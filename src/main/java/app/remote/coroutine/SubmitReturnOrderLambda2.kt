/*
 * Sends params.id to the return API service's submitProductReturn in one suspending step; invoke
 * starts a fresh copy, and invokeSuspend returns either the call's value or the suspension marker,
 * then the resumed value later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that submits a return order through the return API. */
internal class SubmitReturnOrderLambda2(
    @JvmField val repository: ReturnRepositoryImpl,
    @JvmField val params: SubmitReturnOrderApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before submitProductReturn is called and 1 after; no other value is valid.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        SubmitReturnOrderLambda2(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as SubmitReturnOrderLambda2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // Rethrows a failure passed in on the first run, so no submission is made.
            result.getOrThrow()
            val apiService = repository.returnApiService
            val id = params.id
            // Set first so that a resume after suspension reads the result rather than submitting
            // again.
            label = 1
            outcome = (apiService::submitProductReturn as Function2<Any?, Any?, Any?>).invoke(id, this)
            // Identity check; a call that does not suspend returns its value straight away.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
