package app.pelnerio

import app.flow.ChannelFlowCollector
import app.lifecycle.LifecycleOwner
import app.lifecycle.repeatOnStarted
import com.jallatro.customerreleaserequest.PelneRioRequestFragment

suspend fun observePelneRio(
    scope: LifecycleOwner,
    flow: ChannelFlowCollector,
    owner: PelneRioRequestFragment
) {
    // Toasts are collected only inside repeatOnStarted, through the ShowToast handler (mode 0).
    scope.repeatOnStarted {
        flow.collect(PelneRioEventCollector(owner, 0))
    }
}
