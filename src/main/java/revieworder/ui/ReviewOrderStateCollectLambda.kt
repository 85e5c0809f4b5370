/*
 * Collects the app flow with a mode-1 event collector, so every emission takes the review-result
 * branch.
 */
package revieworder.ui

import app.flow.Flow
import com.jallatro.revieworder.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope

class ReviewOrderStateCollectLambda(
    private val flow: Flow,
    private val fragment: ReviewOrderFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(ReviewOrderEventCollector(fragment, 1))
}
