package app.customer.list

import com.jallatro.customer.CustomerListFragment
import n0.T_2
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

internal class CustomerListObserverLambda(private val source: LifecycleOwner?, private val flow: kotlinx.coroutines.flow.Flow<Any?>, private val fragment: CustomerListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // source must be non-null here; a null one throws NullPointerException.
        T_2.h(source!!, CustomerEventCollectorLambda(flow, fragment))
    }
}
