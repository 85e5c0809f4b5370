/*
 * Keeps the suspended state of the repository's updateReviewDayZaltaRo; on resume it saves the
 * outcome, ORs Int.MIN_VALUE into stateFlags and calls updateReviewDayZaltaRo again with a null
 * argument and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [DrabeVexRepositoryImpl.updateReviewDayZaltaRo]. */
internal class UpdateReviewDayZaltaRoContinuation(
    @JvmField val service: DrabeVexRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: DrabeVexRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the success value or, on failure, its wrapper.
        this.result = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::updateReviewDayZaltaRo as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
