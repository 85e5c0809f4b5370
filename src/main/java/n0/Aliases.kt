package n0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.LifecycleOwner, under the short name the screens' collectors use. */
typealias t_2 = LifecycleOwner

/**
 * androidx.lifecycle's repeatOnLifecycle with the state the callers leave out (STARTED): runs
 * [block] while [owner] is at least started, restarting it each time it starts again.
 */
suspend fun h(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** androidx.lifecycle.ViewModelStoreOwner / HasDefaultViewModelProviderFactory (pelvomex's view-model lambdas). */
typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
typealias HasDefaultViewModelProviderFactory = androidx.lifecycle.HasDefaultViewModelProviderFactory
typealias g0_2 = androidx.lifecycle.ViewModelStoreOwner
typealias h = androidx.lifecycle.HasDefaultViewModelProviderFactory
