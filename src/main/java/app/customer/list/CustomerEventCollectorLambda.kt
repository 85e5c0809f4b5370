package app.customer.list

import com.jallatro.customer.CustomerListFragment

// Collects the action flow into the fragment
internal class CustomerEventCollectorLambda(private val flow: ba.d_2, private val fragment: CustomerListFragment) : suspend (Y9.A_2) -> Unit {
    override suspend fun invoke(p1: Y9.A_2) {
        // Suspends here until the flow completes or the collecting coroutine is cancelled.
        flow.a(CustomerListEventCollector(fragment, 0))
    }
}
