/*
 * Collects the home result flow into the fragment's collector, restarting collection each time the
 * owner reaches STARTED.
 */
package app.dashboard.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.dashboard.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

suspend fun launchHomeUI(lifecycleOwner: LifecycleOwner?, flow: Flow<ApiResult2>, frag: HomeFragment, scope: CoroutineScope) {
    // The !! throws if no owner is given; repeatOnLifecycle cancels the collection below STARTED
    // and suspends until the owner is destroyed.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(frag.homeStateCollector())
    }
}
