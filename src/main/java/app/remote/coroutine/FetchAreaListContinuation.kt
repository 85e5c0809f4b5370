/*
 * Holds the paused state of the repository's fetchAreaList; on resume it keeps the outcome in
 * result, ORs Int.MIN_VALUE into stateFlags and calls fetchAreaList again with a null argument and
 * itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [HelperRepositoryImpl.fetchAreaList]. */
internal class FetchAreaListContinuation(
    @JvmField val service: HelperRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: HelperRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // value is the success value or, for a failure, its wrapper.
        this.result = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::fetchAreaList as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
