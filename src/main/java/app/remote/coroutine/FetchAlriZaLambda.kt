/*
 * Runs the API service's fetchAlriZa as a one-step coroutine: invoke starts a fresh copy with a
 * Unit success, the first pass launches the fetch, and a resume returns what it produced or
 * rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that fetches the daily call report. */
internal class FetchAlriZaLambda(
    @JvmField val repository: AlriZaRepositoryImpl,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 means not started and 1 means fetchAlriZa is pending; other values throw on
     * resume.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        FetchAlriZaLambda(repository, continuation as Continuation<Any?>) as Continuation<Unit>

    /**
     * The caller's continuation becomes the completion of the new copy, so this instance's own
     * label is not touched.
     */
    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as FetchAlriZaLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // A failure handed in on the first pass is rethrown before the fetch is attempted.
            result.getOrThrow()
            val apiService = repository.apiService
            label = 1
            outcome = (apiService::fetchAlriZa as Function1<Any?, Any?>).invoke(this)
            // If the fetch returns without suspending, its value is returned at once with label
            // already at 1.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
