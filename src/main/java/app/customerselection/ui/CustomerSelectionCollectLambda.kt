package app.customerselection.ui

import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * Same as CustomerSelectionLaunchLambda, but this collects the p_2 state source instead of events.
 */
suspend inline fun CustomerSelectionCollectLambda(
    owner: LifecycleOwner,
    source: p_2<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    T_2.h(owner) {
        CustomerSelectionStateLambda(source, fragment)
    }
}
