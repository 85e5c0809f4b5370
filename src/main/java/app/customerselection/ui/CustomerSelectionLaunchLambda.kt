package app.customerselection.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

/**
 * Event collection runs inside repeatOnLifecycle for the given owner, so repeatOnLifecycle decides when collection runs.
 */
suspend inline fun CustomerSelectionLaunchLambda(
    owner: LifecycleOwner,
    source: Flow<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CustomerSelectionEventsLambda(source, fragment)
    }
}
