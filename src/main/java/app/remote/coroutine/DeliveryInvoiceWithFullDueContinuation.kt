/*
 * Keeps the suspended state of the repository's deliveryInvoiceWithFullDue; invokeSuspend records
 * the resumed outcome, marks the top flag bit and calls that method again with null as its
 * argument and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [InvoiceRepositoryImpl.deliveryInvoiceWithFullDue]. */
internal class DeliveryInvoiceWithFullDueContinuation(
    @JvmField val service: InvoiceRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var owner: InvoiceRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Int.MIN_VALUE sets only bit 31, so flags of 2 become -2147483646.
        stateFlags = stateFlags or Int.MIN_VALUE
        return (service::deliveryInvoiceWithFullDue as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
