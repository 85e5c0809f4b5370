package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner as ScreenLifecycle
import n0.h as repeatWhileActive

suspend fun AdvisorListLifecycleCollector(lifecycle: ScreenLifecycle, events: Flow<Any>, fragment: ZenvoTecAdvisorListFragment){
    // Collection runs inside repeatWhileActive, so events are handled only while the screen is
    // active.
    lifecycle.repeatWhileActive {
        events.collect(AdvisorEventCollector(fragment,0))
    }
}
