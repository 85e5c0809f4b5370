package app.veldetor.handlers

import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.veldetor.VeldeTorFragment

internal suspend fun resultCollectJob(
    resultFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Uses kind 1, so every value must be a VeldeTorIoResult.
    resultFlow.collect(CreditRequestCollector(fragment, 1))
}
