/*
 * Collects the given flow with a mode-0 event collector, so every emission is handled as a
 * fragment event. This suspends until the flow completes or the coroutine is cancelled.
 */
package revieworder.ui

import kotlinx.coroutines.flow.Flow
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope

class ReviewOrderEventsCollectLambda(
    private val flow: Flow<Any?>,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ReviewOrderEventCollector(fragment, 0))
    }
}
