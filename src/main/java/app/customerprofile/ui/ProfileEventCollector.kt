/*
 * Suspending block that collects every value of the event flow into a
 * CustomerProfileStateCollector bound to the fragment, until the flow completes or collection is
 * cancelled.
 */
package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineScope

    class ProfileEventCollector(
        private val eventSource: kotlinx.coroutines.flow.Flow<Any?>,
        private val profileFragment: CustomerProfileFragment)
        : suspend (CoroutineScope) -> Unit
    {
        override suspend operator fun invoke(scope: CoroutineScope) {
            eventSource.collect(CustomerProfileStateCollector(profileFragment, 1))
        }
    }
