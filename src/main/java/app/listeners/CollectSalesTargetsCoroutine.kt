package app.listeners

import com.jallatro.salestarget.SalesTargetFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import androidx.lifecycle.LifecycleOwner

suspend fun CollectSalesTargetsCoroutine(source: LifecycleOwner?, flow: Flow<Any?>, fragment: SalesTargetFragment) {
    // Throws NullPointerException when source is null, and collects events with kind 1.
    source!!.h {
        flow.collect(SalesTargetStateCollector(fragment, 1))
    }
}
