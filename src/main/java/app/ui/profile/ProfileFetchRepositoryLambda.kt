package app.ui.profile

import com.jallatro.userprofile.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * owner must be non-null, or the !! throws before the flow is collected.
 */
internal suspend fun profileFetchRepositoryLambda(owner: LifecycleOwner?, channelFlow: Flow<*>, fragment: UserProfileFragment) {
    T_2.h(owner!!) { profileFetchLambda(channelFlow, fragment) }
}
