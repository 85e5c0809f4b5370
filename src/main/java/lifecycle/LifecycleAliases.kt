/*
 * Gives the lifecycle-aware collectors short extension names over androidx repeatOnLifecycle, plus
 * one view-model-store lookup. Each suspend variant holds its caller until the owner is destroyed.
 * Meanwhile it cancels [block] whenever the owner drops below STARTED and starts it fresh on
 * return, so a collector never receives values while the screen is stopped. launchWhenCreated
 * instead starts its own job in lifecycleScope, and cancelling the returned Job ends all of its
 * repeats.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

// Short names the screens' collectors give androidx.lifecycle (one place for all of them: add
// yours here, each name once).

/** Runs [block] while this owner is at least STARTED, again after each restart (repeatOnLifecycle). */
suspend fun LifecycleOwner.runWhenActive(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** Launches [block] in this owner's scope once it is at least CREATED. */
fun LifecycleOwner.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }

/** Runs [block] while this owner is at least STARTED, again after each restart (app/dashboard/home/HomeFragmentLauncher). */
suspend fun LifecycleOwner.withLifecycle(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** The ViewModelStore of an owner (app/customeredit/LazyProvider variant 17, as fragment-ktx's viewModels). */
object OwnerSupport {
    // Reads the owner's store directly, so view models found through it live as long as that owner
    // does.
    fun viewModelOf(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.ViewModelStore = owner.viewModelStore
}

/** Runs [block] while this owner is at least STARTED, again after each restart (app/fenvavan, app/dravefen). */
suspend fun LifecycleOwner.whenActive(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
/**
 * Behaves exactly like whenActive.
 */
suspend fun LifecycleOwner.repeatWhileActive(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
