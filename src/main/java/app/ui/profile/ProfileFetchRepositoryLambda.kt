/*
 * Collects the flow only while the owner is at least STARTED, and restarts collection on each
 * return to STARTED. Throws if the owner is null.
 */
package app.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.userprofile.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

internal suspend fun profileFetchRepositoryLambda(owner: LifecycleOwner?, channelFlow: Flow<*>, fragment: UserProfileFragment) {
    owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { profileFetchLambda(channelFlow, fragment) }
}
