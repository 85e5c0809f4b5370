package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.splash.SplashScreenFragment
import androidx.lifecycle.LifecycleOwner

/**
 * Collects [flow] into a [UiEventCollector] bound to [fragment], run through
 * [repeatOnLifecycle] on [flowSource].
 *
 * @param flowSource The lifecycle source the collection is scoped to; must not be null.
 * @param flow The event flow to collect.
 * @param fragment The fragment that receives the collected events.
 */
suspend fun profileFlowCollector(
    flowSource: LifecycleOwner?,
    flow: Flow<Any?>,
    fragment: SplashScreenFragment
) {
    // A null flowSource fails the forced non-null check with a NullPointerException before any
    // event is collected.
    flowSource!!.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(UiEventCollector(fragment, 7)) }
}

/** The merged pelvomex.UiEventCollector's splash kind (7): each event goes to the fragment's handleEvents. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UiEventCollector(fragment: SplashScreenFragment, kind: Int): FlowCollector<Any?> =
    FlowCollector { event -> if (event != null) fragment.handleEvents(event) }
