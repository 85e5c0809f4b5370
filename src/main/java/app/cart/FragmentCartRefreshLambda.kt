package app.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.previeworder.PreviewOrderFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

suspend fun startCartRefreshJob(owner: LifecycleOwner, channel: Flow<Any?>, fragment: PreviewOrderFragment) {
    T_2.h(owner, cartRefreshJob(channel, fragment))
}

/**
 * Returns the block unrun; the channel is collected only when the caller invokes it.
 */
fun cartRefreshJob(channel: Flow<Any?>, fragment: PreviewOrderFragment): suspend CoroutineScope.() -> Unit = {
    // Mode 1 selects which of the fragment's handlers the collector runs
    channel.collect(FragmentFlowCollector(fragment, 1))
}
