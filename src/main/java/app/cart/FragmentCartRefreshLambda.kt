/*
 * Collects a flow into the fragment's handlers only while the owner is at least STARTED.
 * repeatOnLifecycle launches cartRefreshJob's block each time STARTED is reached and cancels it
 * when the owner falls below, so collection resumes after every stop.
 */
package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.previeworder.PreviewOrderFragment
import androidx.lifecycle.LifecycleOwner

suspend fun startCartRefreshJob(owner: LifecycleOwner, channel: Flow<Any?>, fragment: PreviewOrderFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, cartRefreshJob(channel, fragment))
}

/**
 * Returns the block instead of running it, so each lifecycle restart begins a fresh collect on the
 * same flow.
 */
fun cartRefreshJob(channel: Flow<Any?>, fragment: PreviewOrderFragment): suspend CoroutineScope.() -> Unit = {
    // Mode 1 selects which of the fragment's handlers the collector runs
    channel.collect(FragmentFlowCollector(fragment, 1))
}
