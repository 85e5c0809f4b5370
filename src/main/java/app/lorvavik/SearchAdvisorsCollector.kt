package app.lorvavik

import app.flow.p_2
import com.jallatro.lorvavik.LorvaVikFragment
import n0.h
import n0.t_2

internal suspend fun searchAdvisorsCollector(
    lifecycleOwner: t_2?,
    collector: p_2,
    fragment: LorvaVikFragment
) {
    // The !! throws NullPointerException when no lifecycle owner is passed.
    lifecycleOwner!!.h {
        // Kind 1 here; the fragment arguments collector passes kind 0.
        collector.a(FragmentFlowCollector(fragment, 1))
    }
}
