package zenvivio.support

import androidx.lifecycle.LifecycleOwner as LifecycleHandle
import n0.h as collectWhileStarted
import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.flow.Flow

/**
 * Same pattern as the submission collector, but values go to case 0's sibling, case 1: bank,
 * branch, navigation and message events.
 */
internal suspend fun collectLookupDataFlow(
    collectorFlow: LifecycleHandle?,
    submissionFlow: Flow<Any?>,
    fragment: ZenviVioFragment,
) = collectorFlow!!.collectWhileStarted {
    submissionFlow.collect(PaymentCollectionCollector(fragment, 1))
}
