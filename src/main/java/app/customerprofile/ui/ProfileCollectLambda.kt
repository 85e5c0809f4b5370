package app.customerprofile.ui

import app.flow.p_2
import com.jallatro.customerprofile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import n0.t_2

    class ProfileCollectLambda(
        private val stateFlow: t_2?,
        private val eventSource: p_2<CustomerProfileEvent>,
        private val profileFragment: CustomerProfileFragment)
        : suspend (CoroutineScope) -> Unit
    {
        override suspend operator fun invoke(scope: CoroutineScope) {
                // stateFlow must be set before this runs; if it is null, the !! throws
                // NullPointerException before any collecting starts.
                stateFlow!!.h(ProfileEventCollector(eventSource, profileFragment))
            }
        }
