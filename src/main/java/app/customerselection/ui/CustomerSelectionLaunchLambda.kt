package app.customerselection.ui

import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import kotlinx.coroutines.flow.Flow
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * Event collection runs inside T_2.h for the given owner, so T_2.h decides when collection runs.
 */
suspend inline fun CustomerSelectionLaunchLambda(
    owner: LifecycleOwner,
    source: Flow<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    T_2.h(owner) {
        CustomerSelectionEventsLambda(source, fragment)
    }
}
