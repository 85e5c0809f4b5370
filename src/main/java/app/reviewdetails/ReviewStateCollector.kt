/*
 * Collects every flow value with a kind-0 handler, so each value must be a ReviewOrderEvent.
 */
package app.reviewdetails

import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import kotlinx.coroutines.flow.Flow

suspend fun ReviewStateCollector(
    flow: Flow<Any?>,
    fragment: ReviewOrderDetailsFragment
) {
    flow.collect(ReviewStateHandler(fragment, 0))
}
