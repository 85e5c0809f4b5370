package app.veldetor.handlers

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.veldetor.VeldeTorFragment
import n0.T_2

internal suspend fun nestedResultCollectJob(
    sourceFlow: n0.t_2,
    resultFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Collection of resultFlow runs inside the T_2.h block that receives sourceFlow.
    T_2.h(sourceFlow) {
        resultCollectJob(resultFlow, fragment)
    }
}
