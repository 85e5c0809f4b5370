/*
 * Bridges streams to lifecycles and backpressure: flows are collected only while the owner is
 * STARTED, and Observables become Flowables that drop older values when the subscriber falls
 * behind.
 */
package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects this flow while [owner] is at least STARTED (again after each restart); a newer value
 * cancels the handling of the previous one.
 */
fun <T> Flow<T>.collectLatestWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        // collectLatest cancels an unfinished action when a new value arrives, so action must cope
        // with being cancelled partway through.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLatest(action) }
    }
}

/** The RxJava stream as a Flowable that keeps only the latest value when the subscriber lags. */
fun <T : Any> Observable<T>.asFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)
