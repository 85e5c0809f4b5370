package app.lorvavik

import kotlinx.coroutines.flow.Flow
import com.jallatro.lorvavik.LorvaVikFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

internal suspend fun fragmentArgumentsCollector(
    lifecycleOwner: LifecycleOwner?,
    collector: Flow<Any?>,
    fragment: LorvaVikFragment
) {
    // The !! throws NullPointerException when no lifecycle owner is passed, before anything is
    // collected.
    lifecycleOwner!!.h {
        // Kind 0 here; the advisors search collector passes kind 1 instead.
        collector.collect(FragmentFlowCollector(fragment, 0))
    }
}
