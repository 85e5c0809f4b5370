package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import androidx.lifecycle.LifecycleOwner

    class ProfileCollectLambda(
        private val stateFlow: LifecycleOwner?,
        private val eventSource: kotlinx.coroutines.flow.Flow<Any?>,
        private val profileFragment: CustomerProfileFragment)
        : suspend (CoroutineScope) -> Unit
    {
        override suspend operator fun invoke(scope: CoroutineScope) {
                // stateFlow must be set before this runs; if it is null, the !! throws
                // NullPointerException before any collecting starts.
                h(stateFlow!!, ProfileEventCollector(eventSource, profileFragment))
            }
        }
