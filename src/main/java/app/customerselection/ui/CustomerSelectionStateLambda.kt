/*
 * Collects the flow with a type-1 collector, so each value is handled as a CustomerAreasState
 * until the flow ends or is cancelled.
 */
package app.customerselection.ui

import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment

suspend inline fun CustomerSelectionStateLambda(
    flow: p_2<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    flow.collect(CustomerSelectionCollector(fragment, triggerType = 1))
}
