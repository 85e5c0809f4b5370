package app.torvefen.ui

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

suspend fun TorveFenAddAreaFragment.addAreaLoadSuspend(owner: LifecycleOwner, flow: d_2<Any?>) {
    // The collection of flow runs inside the block given to owner.h.
    h(owner) { addAreaCollectSuspend(flow) }
}
