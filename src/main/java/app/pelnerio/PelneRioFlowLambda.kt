/*
 * Collects the given flow, which must actually be an app.flow.Flow, with the dispatching collector
 * in mode 1.
 */
package app.pelnerio

import app.flow.CollectorEmitter
import app.flow.Flow
import com.jallatro.customerreleaserequest.PelneRioRequestFragment

suspend fun collectPelneRioFlow(
    flow: CollectorEmitter,
    owner: PelneRioRequestFragment
) {
    (flow as Flow).collect(PelneRioEventCollector(owner, 1))
}
