/*
 * Works like fragmentArgumentsCollector, but the FragmentFlowCollector gets tag 1; collection
 * stops below STARTED, restarts on return, and a null owner throws.
 */
package app.lorvavik

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.lorvavik.LorvaVikFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun searchAdvisorsCollector(
    lifecycleOwner: LifecycleOwner?,
    collector: Flow<Any?>,
    fragment: LorvaVikFragment
) {
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collector.collect(FragmentFlowCollector(fragment, 1))
    }
}
