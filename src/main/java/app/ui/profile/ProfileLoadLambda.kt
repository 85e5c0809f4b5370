/*
 * Passes each flow value to ProfileStateCollector in mode 0, which shows one toast per event.
 */
package app.ui.profile

import com.jallatro.userprofile.UserProfileFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun profileLoadLambda(profileFlow: Flow<*>, fragment: UserProfileFragment) =
    profileFlow.collect(ProfileStateCollector(fragment, 0))
