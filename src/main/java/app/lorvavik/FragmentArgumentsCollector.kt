/*
 * Collects the given flow into a FragmentFlowCollector tagged 0 each time the owner reaches
 * STARTED; repeatOnLifecycle cancels collection below STARTED and restarts it on return.
 */
package app.lorvavik

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.lorvavik.LorvaVikFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun fragmentArgumentsCollector(
    lifecycleOwner: LifecycleOwner?,
    collector: Flow<Any?>,
    fragment: LorvaVikFragment
) {
    // A null owner throws NullPointerException here.
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collector.collect(FragmentFlowCollector(fragment, 0))
    }
}
