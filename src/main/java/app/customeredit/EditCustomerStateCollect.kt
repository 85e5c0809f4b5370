/*
 * Collects the flow through runWithLifecycle and sends each value to the kind 0 collector, which
 * handles toast, success and error events; a null owner throws.
 */
package app.customeredit

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runWithLifecycle
import com.jallatro.customeredit.EditCustomerFragment

suspend fun editCustomerStateCollect(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any?>,
    fragment: EditCustomerFragment
) {
    lifecycleOwner!!.runWithLifecycle {
        flow.collect(EditCustomerResultCollector(fragment, 0))
    }
}
