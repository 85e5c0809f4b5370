/*
 * Runs the avatar update use case with the given params and passes every emission to
 * AvatarUploadCollector.
 */
package app.ui.profile

import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.userprofile.UserProfileViewModel

suspend fun updateAvatarLambda(viewModel: UserProfileViewModel, param: UpdateUserAvatarApiUseCase.Params) {
    viewModel.updateUserAvatarUseCase.execute(param).collect(AvatarUploadCollector(viewModel))
}
