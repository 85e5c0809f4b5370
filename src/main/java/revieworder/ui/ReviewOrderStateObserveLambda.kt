package revieworder.ui

import revieworder.ui.ReviewFlow as ChannelFlowCollector
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope
import n0.h

class ReviewOrderStateObserveLambda(
    private val stateFlow: n0.t_2?,
    private val flow: ChannelFlowCollector,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // stateFlow must be non-null here, or `!!` throws NullPointerException; the block collects
        // ReviewEvent values.
        stateFlow!!.h {
            ReviewOrderEventsCollectLambda(
                flow,
                fragment,
            ).invoke(this)
        }
    }
}
