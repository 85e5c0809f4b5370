package app.lorvavik

import kotlinx.coroutines.flow.Flow
import com.jallatro.lorvavik.LorvaVikFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

internal suspend fun searchAdvisorsCollector(
    lifecycleOwner: LifecycleOwner?,
    collector: Flow<Any?>,
    fragment: LorvaVikFragment
) {
    // The !! throws NullPointerException when no lifecycle owner is passed.
    lifecycleOwner!!.h {
        // Kind 1 here; the fragment arguments collector passes kind 0.
        collector.collect(FragmentFlowCollector(fragment, 1))
    }
}
