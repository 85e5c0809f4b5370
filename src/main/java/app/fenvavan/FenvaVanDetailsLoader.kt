/*
 * Inside the lifecycle owner's whenActive block, runs a new FenvaVanDetailsCollector that feeds
 * events into the fragment. load suspends until that call returns.
 */
package app.fenvavan

import app.flow.CollectorEmitter
import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment
import androidx.lifecycle.LifecycleOwner
import lifecycle.whenActive

class FenvaVanDetailsLoader(
    private val lifecycleOwner: LifecycleOwner,
    private val events: CollectorEmitter,
    private val fragment: FenvaVanDetailsFragment,
) {
    public suspend fun load() {
        lifecycleOwner.whenActive { FenvaVanDetailsCollector(events, fragment).collectEvents() }
    }
}
