package revieworder.ui

import revieworder.ui.ReviewFlow as ChannelFlowCollector
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope

class ReviewOrderEventsCollectLambda(
    private val flow: ChannelFlowCollector,
    private val fragment: ReviewOrderFragment,
) {
    /**
     * Suspends while collecting, sending each value to the ReviewEvent branch of the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ReviewOrderEventCollector(fragment, 0))
    }
}
