package app.dashboard.home

import app.flow.CollectorEmitter
import com.jallatro.dashboard.HomeFragment
import lifecycle.LifecycleOwner
import lifecycle.withLifecycle

/**
 * Suspends the caller until the collection started inside withLifecycle returns.
 */
suspend fun homeFragmentLauncher(
    receiverFlow: LifecycleOwner,
    stateFlow: CollectorEmitter,
    handle: HomeFragment
) {
    receiverFlow.withLifecycle {
        stateFlow.collect(HomeFragmentCollector(handle, 1))
    }
}
