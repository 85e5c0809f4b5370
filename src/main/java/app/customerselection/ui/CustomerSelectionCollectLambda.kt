/*
 * Collects the customer list state flow only while the owner is at least STARTED.
 * repeatOnLifecycle cancels the collection when the owner drops below that state and starts a new
 * one each time it returns.
 */
package app.customerselection.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import androidx.lifecycle.LifecycleOwner

suspend inline fun CustomerSelectionCollectLambda(
    owner: LifecycleOwner,
    source: p_2<Any>,
    fragment: RegularOrderCustomerSelectionFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CustomerSelectionStateLambda(source, fragment)
    }
}
