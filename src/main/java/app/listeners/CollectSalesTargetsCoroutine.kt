package app.listeners

import com.jallatro.salestarget.SalesTargetFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import n0.t_2

suspend fun CollectSalesTargetsCoroutine(source: t_2?, flow: Flow<Any?>, fragment: SalesTargetFragment) {
    // Throws NullPointerException when source is null, and collects events with kind 1.
    source!!.h {
        flow.collect(SalesTargetStateCollector(fragment, 1))
    }
}
