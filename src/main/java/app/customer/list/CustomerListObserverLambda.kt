package app.customer.list

import com.jallatro.customer.CustomerListFragment
import n0.T_2

internal class CustomerListObserverLambda(private val source: n0.t_2?, private val flow: kotlinx.coroutines.flow.Flow<Any?>, private val fragment: CustomerListFragment) {
    suspend operator fun invoke(scope: Y9.A_2) {
        // source must be non-null here; a null one throws NullPointerException.
        T_2.h(source!!, CustomerEventCollectorLambda(flow, fragment))
    }
}
