/*
 * Runs one suspend call to the API service's saveCancelInvoiceDeliveryInfo with fields from
 * params, as a one-step state machine: invoke builds a fresh copy, the first pass starts the call,
 * and a later resume hands back the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remote.coroutine

import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that saves the cancellation of an invoice delivery. */
internal class CancelInvoiceLambda(
    @JvmField val repository: InvoiceRepositoryImpl,
    @JvmField val params: CancelInvoiceApiUseCase.Params,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before the call starts and 1 while it is pending.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        CancelInvoiceLambda(repository, params, continuation as Continuation<Any?>) as Continuation<Unit>

    /**
     * Each invoke works on a new copy from create, so this instance's label is not advanced by it.
     */
    override fun invoke(continuation: Any?): Any? =
        (create(continuation as Continuation<*>) as CancelInvoiceLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = result.getOrThrow()
        } else {
            // A failure passed into the first pass is rethrown here before any request is made.
            result.getOrThrow()
            val apiService = repository.apiService
            val invoiceId = params.invoiceId
            val invoiceDetails = params.invoiceDetails
            val note = params.note
            val netPayable = params.netPayable
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of saving again.
            label = 1
            // Arguments go in the order invoiceId, invoiceDetails, netPayable, note, which differs
            // from the order they are read above.
            outcome = (apiService::saveCancelInvoiceDeliveryInfo as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(invoiceId, invoiceDetails, netPayable, note, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
