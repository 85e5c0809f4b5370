/*
 * Restarts collection of the flow into the fragment as screen actions each time the owner reaches
 * STARTED, and cancels it when the owner drops below that; a null owner throws
 * NullPointerException.
 */
package app.customer.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customer.CustomerListFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

internal class CustomerListObserverLambda(private val source: LifecycleOwner?, private val flow: kotlinx.coroutines.flow.Flow<Any?>, private val fragment: CustomerListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source!!.repeatOnLifecycle(Lifecycle.State.STARTED, CustomerEventCollectorLambda(flow, fragment))
    }
}
