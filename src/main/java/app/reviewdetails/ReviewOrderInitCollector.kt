/*
 * Collects a flow of review states and hands each state to a ReviewStateHandler built with the
 * fragment and the fixed value 1.
 */
package app.reviewdetails

import kotlinx.coroutines.flow.Flow as EventFlow
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import kotlinx.coroutines.CoroutineScope

class ReviewOrderInitCollector(
    private val source: EventFlow<ReviewActionState>,
    private val vmStore: ReviewOrderDetailsFragment,
) {
    suspend operator fun CoroutineScope.invoke() {
        source.collect(ReviewStateHandler(vmStore, 1))
    }

}
