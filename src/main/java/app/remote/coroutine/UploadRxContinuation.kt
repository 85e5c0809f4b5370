/*
 * Stores the paused state of the repository's uploadRx; each resume keeps the outcome in result,
 * sets the top bit of stateFlags and calls uploadRx again with null and this object as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [RxReportRepositoryImpl.uploadRx]. */
internal class UploadRxContinuation(
    @JvmField val service: RxReportRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: RxReportRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags of 1 become -2147483647.
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::uploadRx as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
