/*
 * Collects the flow with the index-1 validation collector while the owner is at least STARTED.
 * Collection restarts on each start. A null owner throws NullPointerException.
 */
package app.resetpassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.resetpassword.ResetPasswordFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun resetPasswordStateCollector(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: ResetPasswordFragment
) {
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ResetPasswordEventCollector(fragment, 1))
    }
}
