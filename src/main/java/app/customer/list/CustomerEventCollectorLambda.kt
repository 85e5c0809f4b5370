/*
 * Feeds every value of the given flow to a kind 0 collector, which applies each one to the
 * fragment as a screen action.
 */
package app.customer.list

import com.jallatro.customer.CustomerListFragment
import kotlinx.coroutines.CoroutineScope

// Collects the action flow into the fragment
internal class CustomerEventCollectorLambda(private val flow: kotlinx.coroutines.flow.Flow<Any?>, private val fragment: CustomerListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.collect(CustomerListEventCollector(fragment, 0))
    }
}
