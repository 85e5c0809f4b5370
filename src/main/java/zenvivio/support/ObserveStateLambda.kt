/*
 * Forwards each payment collection state to a PaymentCollectionCollector for the fragment. A
 * StateFlow never completes, so this suspends until it is cancelled.
 */
package zenvivio.support

import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.flow.StateFlow

internal class ObserveStateLambda(
    private val flow: StateFlow<PaymentCollectionState>,
    private val fragment: ZenviVioFragment
) {

    suspend operator fun invoke() {
        flow.collect(PaymentCollectionCollector(fragment, 2))
    }

}
