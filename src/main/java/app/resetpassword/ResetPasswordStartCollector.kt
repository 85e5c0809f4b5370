/*
 * Collects the flow with the index-0 event collector while the owner is at least STARTED.
 * Collection is cancelled on stop and starts again on the next start. A null owner throws.
 */
package app.resetpassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.resetpassword.ResetPasswordFragment
import androidx.lifecycle.LifecycleOwner

internal suspend fun resetPasswordStartCollector(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: ResetPasswordFragment
) {
    lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ResetPasswordEventCollector(fragment, 0))
    }
}
