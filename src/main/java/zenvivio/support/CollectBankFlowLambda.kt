/*
 * Collects the payment collection state flow into the fragment while the lifecycle owner is at
 * least started. repeatOnLifecycle starts a fresh collection each time the owner reaches started
 * and cancels it when the owner drops below started.
 */
package zenvivio.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.flow.StateFlow

internal class CollectBankFlowLambda(
    private val lifecycleOwner: LifecycleOwner?,
    private val collector: StateFlow<PaymentCollectionState>,
    private val fragment: ZenviVioFragment
) {

    suspend operator fun invoke(): Unit {
        // The owner must be non-null here; a null owner throws NullPointerException.
        lifecycleOwner!!
            .repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { ObserveStateLambda(collector, fragment)() }
    }

}
