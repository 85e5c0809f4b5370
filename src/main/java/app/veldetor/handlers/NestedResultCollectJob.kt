package app.veldetor.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.veldetor.VeldeTorFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun nestedResultCollectJob(
    sourceFlow: LifecycleOwner,
    resultFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Collection of resultFlow runs inside the repeatOnLifecycle block that receives sourceFlow.
    sourceFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
        resultCollectJob(resultFlow, fragment)
    }
}
