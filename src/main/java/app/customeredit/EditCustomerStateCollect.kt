package app.customeredit

import kotlinx.coroutines.flow.Flow
import app.lifecycle.LifecycleHandle
import app.lifecycle.runWithLifecycle
import com.jallatro.customeredit.EditCustomerFragment

/**
 * Collects UI events with the kind 0 handler. lifecycleOwner must be non-null.
 */
suspend fun editCustomerStateCollect(
    lifecycleOwner: LifecycleHandle?,
    flow: Flow<Any?>,
    fragment: EditCustomerFragment
) {
    lifecycleOwner!!.runWithLifecycle {
        flow.collect(EditCustomerResultCollector(fragment, 0))
    }
}
