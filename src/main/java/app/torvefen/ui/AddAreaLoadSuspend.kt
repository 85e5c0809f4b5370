package app.torvefen.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import androidx.lifecycle.LifecycleOwner

suspend fun TorveFenAddAreaFragment.addAreaLoadSuspend(owner: LifecycleOwner, flow: d_2<Any?>) {
    // The collection of flow runs inside the block given to owner.repeatOnLifecycle.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { addAreaCollectSuspend(flow) }
}
