package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Short names of androidx.lifecycle the screens' launchers import from app.lifecycle (each name once;
// add yours here).

/** Runs [block] while this owner is at least STARTED, again after each restart (repeatOnLifecycle). */
suspend fun LifecycleOwner.repeatOnLifecycleSafely(block: suspend () -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
