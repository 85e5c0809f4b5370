package app.cart

import app.flow.ChannelFlowCollector
import com.jallatro.previeworder.PreviewOrderFragment

/**
 * Sends each chamber event to a ChamberEventCollector tied to this fragment; suspends as long as
 * collect runs.
 */
suspend fun PreviewOrderFragment.collectChamberEvents(eventFlow: ChannelFlowCollector<ChamberInitEvent>) {
    eventFlow.collect(ChamberEventCollector(this))
}
