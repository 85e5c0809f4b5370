/*
 * Collects loading, error and loaded-target events into the fragment through a kind-1
 * SalesTargetStateCollector, restarting collection whenever the owner re-enters STARTED; a null
 * owner throws.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.salestarget.SalesTargetFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

suspend fun CollectSalesTargetsCoroutine(source: LifecycleOwner?, flow: Flow<Any?>, fragment: SalesTargetFragment) {
    source!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SalesTargetStateCollector(fragment, 1))
    }
}
