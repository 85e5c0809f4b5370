/*
 * Feeds the lookup flow to a case-1 collector, which fills the bank and branch dropdowns, pops
 * back or shows messages, and collects only while the owner is at least STARTED.
 */
package zenvivio.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleHandle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.flow.Flow

/**
 * A null owner throws at the !! before any collection.
 */
internal suspend fun collectLookupDataFlow(
    collectorFlow: LifecycleHandle?,
    submissionFlow: Flow<Any?>,
    fragment: ZenviVioFragment,
) = collectorFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
    submissionFlow.collect(PaymentCollectionCollector(fragment, 1))
}
