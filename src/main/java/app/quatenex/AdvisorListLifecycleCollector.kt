package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import app.flow.ChannelFlowCollector
import lifecycle.ScreenLifecycle
import lifecycle.repeatWhileActive

suspend fun AdvisorListLifecycleCollector(lifecycle: ScreenLifecycle, events: ChannelFlowCollector<Any>, fragment: ZenvoTecAdvisorListFragment){
    // Collection runs inside repeatWhileActive, so events are handled only while the screen is
    // active.
    lifecycle.repeatWhileActive {
        events.collect(AdvisorEventCollector(fragment,0))
    }
}
