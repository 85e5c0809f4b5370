/*
 * Collects the flow with a type-0 collector, so each value is handled as a NavigationEvent until
 * the flow ends or is cancelled.
 */
package app.customerselection.ui

import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import kotlinx.coroutines.flow.Flow

suspend inline fun CustomerSelectionEventsLambda(
    flow: Flow<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    flow.collect(
        CustomerSelectionCollector(fragment, triggerType = 0)
    )
}
