/*
 * Holds the paused state of the repository's verifyDrabeVex; on resume it keeps the outcome, sets
 * bit 31 of stateFlags while leaving the rest, and calls verifyDrabeVex again with a null argument
 * and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [DrabeVexRepositoryImpl.verifyDrabeVex]. */
internal class VerifyDrabeVexContinuation(
    @JvmField val service: DrabeVexRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: DrabeVexRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::verifyDrabeVex as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
