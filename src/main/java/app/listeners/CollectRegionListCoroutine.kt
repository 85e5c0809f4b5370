package app.listeners

import com.jallatro.salestarget.SalesTargetFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

suspend fun CollectRegionListCoroutine(source: LifecycleOwner?, flow: Flow<Any?>, fragment: SalesTargetFragment) {
    // Throws NullPointerException when source is null, and collects setup states with kind 0.
    source!!.h {
        flow.collect(SalesTargetStateCollector(fragment, 0))
    }
}
