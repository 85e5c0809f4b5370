/*
 * Collects the given state flow into a collector for the home fragment, run within the lifecycle
 * owner's withLifecycle block.
 */
package app.dashboard.home

import kotlinx.coroutines.flow.Flow
import com.jallatro.dashboard.HomeFragment
import androidx.lifecycle.LifecycleOwner
import lifecycle.withLifecycle

suspend fun homeFragmentLauncher(
    receiverFlow: LifecycleOwner,
    stateFlow: Flow<Any?>,
    handle: HomeFragment
) {
    receiverFlow.withLifecycle {
        stateFlow.collect(HomeFragmentCollector(handle, 1))
    }
}
