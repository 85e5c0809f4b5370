/*
 * Passes each flow value to ProfileStateCollector in mode 1, which renders loading, profile and
 * error states.
 */
package app.ui.profile

import com.jallatro.userprofile.UserProfileFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun profileFetchLambda(profileFlow: Flow<*>, fragment: UserProfileFragment) =
    profileFlow.collect(ProfileStateCollector(fragment, 1))
