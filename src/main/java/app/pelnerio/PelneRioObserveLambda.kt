/*
 * Gives FlowUtils.collectWhenStarted a block that collects the flow in toast-only mode 0, so each
 * value must be a ShowToast.
 */
package app.pelnerio

import androidx.lifecycle.LifecycleOwner
import app.ui.lifecycle.FlowUtils
import com.jallatro.customerreleaserequest.PelneRioRequestFragment

suspend fun observePelneRio(
    scope: LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    owner: PelneRioRequestFragment
) {
    FlowUtils.collectWhenStarted(scope) {
        flow.collect(PelneRioEventCollector(owner, 0))
    }
}
