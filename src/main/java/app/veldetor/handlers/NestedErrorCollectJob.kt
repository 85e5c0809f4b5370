package app.veldetor.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.veldetor.VeldeTorFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun nestedErrorCollectJob(
    sourceFlow: LifecycleOwner,
    errorFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Collection of errorFlow runs inside the repeatOnLifecycle block that receives sourceFlow.
    sourceFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
        errorCollectJob(errorFlow, fragment)
    }
}
