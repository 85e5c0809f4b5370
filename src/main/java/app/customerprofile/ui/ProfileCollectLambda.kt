/*
 * Suspending block that uses repeatOnLifecycle to collect the event flow through a
 * ProfileEventCollector while the owner is at least STARTED, cancelling collection below that
 * state and restarting it whenever STARTED is reached again.
 */
package app.customerprofile.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customerprofile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

    class ProfileCollectLambda(
        private val stateFlow: LifecycleOwner?,
        private val eventSource: kotlinx.coroutines.flow.Flow<Any?>,
        private val profileFragment: CustomerProfileFragment)
        : suspend (CoroutineScope) -> Unit
    {
        override suspend operator fun invoke(scope: CoroutineScope) {
                stateFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED, ProfileEventCollector(eventSource, profileFragment))
            }
        }
