package app.veldetor.handlers

import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.veldetor.VeldeTorFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

internal suspend fun nestedAreaCollectJob(
    sourceFlow: LifecycleOwner,
    toolbar: p_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Collection of toolbar runs inside the T_2.h block that receives sourceFlow.
    T_2.h(sourceFlow) {
        areaCollectJob(toolbar, fragment)
    }
}
