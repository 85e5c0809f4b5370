package zenvivio.support

import androidx.lifecycle.LifecycleOwner as LifecycleHandle
import n0.h as collectWhileStarted
import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects only while the lifecycle is started, and a null handle throws. Values go to collector
 * case 0, the submission results.
 */
internal suspend fun collectSubmissionFlow(
    collectorFlow: LifecycleHandle?,
    submissionFlow: Flow<Any?>,
    fragment: ZenviVioFragment,
) = collectorFlow!!.collectWhileStarted {
    submissionFlow.collect(PaymentCollectionCollector(fragment, 0))
}
