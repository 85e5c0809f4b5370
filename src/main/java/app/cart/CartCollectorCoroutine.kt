/*
 * Suspends while each chamber event from the flow is handed to a ChamberEventCollector bound to
 * this fragment.
 */
package app.cart

import kotlinx.coroutines.flow.Flow as ChannelFlowCollector
import com.jallatro.previeworder.PreviewOrderFragment

suspend fun PreviewOrderFragment.collectChamberEvents(eventFlow: ChannelFlowCollector<ChamberInitEvent>) {
    eventFlow.collect(ChamberEventCollector(this))
}
