/*
 * Profile action wrapping the parameters for an avatar update request.
 */
package app.ui.profile

import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase

data class UpdateUserAvatar(val params: UpdateUserAvatarApiUseCase.Params) : UserProfileAction
