package app.dashboard.home

import com.jallatro.dashboard.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import n0.T_2
import androidx.lifecycle.LifecycleOwner

suspend fun launchHomeUI(lifecycleOwner: LifecycleOwner?, flow: Flow<ApiResult2>, frag: HomeFragment, scope: CoroutineScope) {
    // The lifecycleOwner context must be non-null, or !! throws NullPointerException.
    T_2.h(lifecycleOwner!!) {
        flow.collect(frag.homeStateCollector())
    }
}
