/*
 * Types and small callables that connect the profile screen to its view model. The two lambda
 * classes wrap the view model's profile fetch and avatar upload as suspend functions that take no
 * arguments, so they can be started like any suspend block. The Holder extension forwards to the
 * shared error panel. resultContract supplies the activity-result contract for the picture picker,
 * whatever kind it is given.
 */
package app.ui.profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.ui.state.Holder
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.userprofile.UserProfileViewModel

/**
 * A value of the profile view model's loadingState (LoadingState, ApiSuccessState, ApiErrorState):
 * the screen shows its loading bar while isLoading.
 */
interface Action {
    /**
     * The default is false, so a state that does not override it never shows the loading bar.
     */
    val isLoading: Boolean get() = false
}

/** What the profile view model is asked to do (ActionDispatcher kind 23). */
interface UserProfileAction

/** Fetch the profile again (the retry, and the reload after the profile was edited). */
object UserProfileClearAction : UserProfileAction

/** Upload a new picture (AvatarUploadLambda). */
typealias UpdateUserAvatarEvent = UpdateUserAvatar

/** A message for the profile screen (ProfileStateCollector kind 0). */
typealias CustomerListState = ShowToast

/** Fetches the profile (fetchProfileLambda); the second argument is the compiled lambda's unused slot. */
class FetchProfileLambda(private val viewModel: UserProfileViewModel, unused: Any?) : suspend () -> Unit {
    /**
     * Each invocation runs the fetch again for the same view model.
     */
    override suspend fun invoke() = fetchProfileLambda(viewModel)
}

/** Uploads the picture in [params] (updateAvatarLambda). */
class UpdateAvatarLambda(
    private val viewModel: UserProfileViewModel,
    private val params: UpdateUserAvatarApiUseCase.Params,
    unused: Any?
) : suspend () -> Unit {
    /**
     * params are fixed when the object is built, so every invocation uploads the same picture.
     */
    override suspend fun invoke() = updateAvatarLambda(viewModel, params)
}

/** The error panel with [message] and a retry ([onRetry] gets the retry count). */
internal fun Holder.showError(message: String, onRetry: Function1<*, *>) = Holder.showError(this, message, onRetry)

/** The activity-result contract of the picture picker: start it, get its result back. */
fun resultContract(kind: Int): ActivityResultContract<Intent, ActivityResult> =
    ActivityResultContracts.StartActivityForResult()
