package app.sydanor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.sydanor.SydaNorFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

/**
 * Builds the collecting lambda and passes it with owner to repeatOnLifecycle, rather than collecting directly.
 */
class SydaNorRunner(val owner: LifecycleOwner, val collector: Flow<Any?>, val fragment: SydaNorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lambda = VerifyEmployeeCollector(collector = this.collector, fragment = this.fragment)
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, lambda)
    }
}
