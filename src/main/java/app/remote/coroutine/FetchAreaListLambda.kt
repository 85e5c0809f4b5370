/*
 * Performs the API service's fetchAreaListByUser for params.customerId in one suspension step;
 * invoke clones through create and starts the clone, and invokeSuspend returns either the
 * request's value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that fetches the area list of a customer. */
internal class FetchAreaListLambda(
    @JvmField val repository: HelperRepositoryImpl,
    @JvmField val params: FetchAreaListApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * Step counter: 0 before the request, 1 once it has been issued.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        FetchAreaListLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as FetchAreaListLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the request's result is unwrapped; a failure is rethrown to the caller.
            outcome = result.getOrThrow()
        } else {
            result.getOrThrow()
            val apiService = repository.apiService
            val customerId = params.customerId
            // Must be set before the request, or a resume would run it a second time.
            label = 1
            outcome = (apiService::fetchAreaListByUser as Function2<Any?, Any?, Any?>).invoke(customerId, this)
            // Reference check against the marker; any other value, including null, is a finished
            // result.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
