/*
 * Calls the return API service's updateReturnInvoice with the order id, reason and invoice details
 * from params as a one-step coroutine; invoke starts a fresh copy, and invokeSuspend returns the
 * call's value or the suspension marker and later the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that updates a draft return order through the return API. */
internal class UpdatePelvaViaOrderLambda(
    @JvmField val repository: ReturnRepositoryImpl,
    @JvmField val params: UpdatePelvaViaOrderApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before the update is sent and 1 while it is pending.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        UpdatePelvaViaOrderLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as UpdatePelvaViaOrderLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // A failure passed on the first run is rethrown before params are read.
            result.getOrThrow()
            val apiService = repository.returnApiService
            val returnReason = params.returnReason
            val returnOrderId = params.returnOrderId
            val invDetails = params.invDetails
            // Set before the call so that a resume skips straight to unwrapping the result.
            label = 1
            // returnOrderId is passed first and returnReason second, the reverse of the order in
            // which they are read.
            outcome = (apiService::updateReturnInvoice as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(returnOrderId, returnReason, invDetails, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
