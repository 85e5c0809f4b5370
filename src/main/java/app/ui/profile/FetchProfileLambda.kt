/*
 * Runs the profile fetch use case and passes each emission to UserProfileCollector.
 */
package app.ui.profile

import com.jallatro.userprofile.UserProfileViewModel

suspend fun fetchProfileLambda(viewModel: UserProfileViewModel) {
    viewModel.fetchUserProfileUseCase.execute().collect(UserProfileCollector(viewModel))
}
