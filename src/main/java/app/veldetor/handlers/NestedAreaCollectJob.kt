package app.veldetor.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.veldetor.VeldeTorFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun nestedAreaCollectJob(
    sourceFlow: LifecycleOwner,
    toolbar: p_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Collection of toolbar runs inside the repeatOnLifecycle block that receives sourceFlow.
    sourceFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
        areaCollectJob(toolbar, fragment)
    }
}
