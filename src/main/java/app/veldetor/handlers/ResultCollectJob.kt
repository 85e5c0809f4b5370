package app.veldetor.handlers

import app.flow.d_2
import com.jallatro.veldetor.VeldeTorFragment

internal suspend fun resultCollectJob(
    resultFlow: d_2<Any?>,
    fragment: VeldeTorFragment
) {
    // Uses kind 1, so every value must be a VeldeTorIoResult.
    resultFlow.a(CreditRequestCollector(fragment, 1))
}
