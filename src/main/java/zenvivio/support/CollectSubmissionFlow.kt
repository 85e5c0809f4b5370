/*
 * Feeds submission results to a case-0 collector, which marks invalid fields or shows snackbars,
 * and collects only while the owner is at least STARTED.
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
internal suspend fun collectSubmissionFlow(
    collectorFlow: LifecycleHandle?,
    submissionFlow: Flow<Any?>,
    fragment: ZenviVioFragment,
) = collectorFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
    submissionFlow.collect(PaymentCollectionCollector(fragment, 0))
}
