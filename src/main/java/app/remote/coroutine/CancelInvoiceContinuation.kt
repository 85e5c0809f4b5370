/*
 * Holds the paused state of the repository's cancelInvoice call; when resumed it stores the
 * outcome, marks stateFlags and calls cancelInvoice again with a null argument and this object as
 * its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [InvoiceRepositoryImpl.cancelInvoice]. */
internal class CancelInvoiceContinuation(
    @JvmField val service: InvoiceRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: InvoiceRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failed resume, value holds the failure wrapper rather than a thrown exception, so
        // both outcomes are kept.
        this.result = result.value
        // Only bit 31 is set and the lower bits are kept, so flags of 1 become -2147483647.
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::cancelInvoice as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
