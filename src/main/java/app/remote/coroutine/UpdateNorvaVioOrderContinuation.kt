/*
 * Holds the paused state of the repository's updateNorvaVioOrder; when resumed it keeps the raw
 * outcome, marks stateFlags with its sign bit and calls updateNorvaVioOrder again with null and
 * this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [ReturnRepositoryImpl.updateNorvaVioOrder]. */
internal class UpdateNorvaVioOrderContinuation(
    @JvmField val service: ReturnRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: ReturnRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // With flags of 3 the result is -2147483645.
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::updateNorvaVioOrder as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
