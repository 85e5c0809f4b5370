package app.customerselection.ui

import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import kotlinx.coroutines.flow.Flow
import n0.T_2
import n0.t_2

/**
 * Event collection runs inside T_2.h for the given owner, so T_2.h decides when collection runs.
 */
suspend inline fun CustomerSelectionLaunchLambda(
    owner: t_2,
    source: Flow<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    T_2.h(owner) {
        CustomerSelectionEventsLambda(source, fragment)
    }
}
