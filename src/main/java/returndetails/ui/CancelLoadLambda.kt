/*
 * Collects the given flow into a CollectInvoicePaymentSuspendLambda built from the fragment and
 * the value 1. ReturnDetailsCollectLambda passes this block to repeatOnLifecycle.
 */
package returndetails.ui

import kotlinx.coroutines.flow.Flow
import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CancelLoadLambda(
    private val flow: Flow<Any?>,
    private val fragment: ReturnDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or this coroutine is cancelled.
        flow.collect(CollectInvoicePaymentSuspendLambda(fragment, 1))
    }
}
