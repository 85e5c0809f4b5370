package app.customerprofile.ui

import app.flow.p_2
import com.jallatro.customerprofile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineScope

    /**
     * Each invocation collects eventSource anew, passing every item to a fresh
     * CustomerProfileStateCollector for profileFragment.
     */
    class ProfileEventCollector(
        private val eventSource: p_2<CustomerProfileEvent>,
        private val profileFragment: CustomerProfileFragment)
        : suspend (CoroutineScope) -> Unit
    {
        override suspend operator fun invoke(scope: CoroutineScope) {
            eventSource.collect(CustomerProfileStateCollector(profileFragment))
        }
    }
