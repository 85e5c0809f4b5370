/*
 * Turns flow values into reactions on the login screen. With kind 0, each value is read as an
 * ApiResult2: it toggles loading content, shows toasts, opens the home deep link, or shows a
 * profile error whose retry calls requestFetchProfile. With any other kind, each value is read as
 * a LoginIoResult and puts a required-field error on the username or password input.
 */
package app.login

import android.net.Uri
import app.cyvino.openUri
import kotlinx.coroutines.flow.FlowCollector
import app.ui.state.Holder
import com.jallatro.domain.base.LoginIoResult
import com.jallatro.login.LoginFragment
import databinding.LoginBinding

class LoginEventCollector(
    private val fragment: LoginFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    // kind 0 handles UI events; any other kind handles input validation results
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast throws ClassCastException if a kind 0 flow emits anything that is not an
            // ApiResult2.
            0 -> when (val result = value as ApiResult2) {
                is LoadingEvent -> {
                    fragment.errorHandler.showContent(result.loading)
                }
                is ApiError -> fragment.showToast(result.message)
                ShowTermsEvent -> {
                    fragment.openUri(
                        Uri.parse(fragment.getString(R.string.home_deep_link)),
                        R.id.loginFragment,
                        true,
                    )
                }
                ShowMessageEvent -> fragment.showToast(fragment.getString(R.string.login_message))
                is ProfileApiError -> Holder.showError(fragment.errorHandler, result.message, fragment::requestFetchProfile)
            }
            else -> when (value as LoginIoResult) {
                LoginIoResult.InvalidPassword -> {
                    // The view binding must still exist here, because the !! assertion throws
                    // NullPointerException once the view is destroyed.
                    val binding = fragment.binding!! as LoginBinding
                    binding.password.error = fragment.getString(R.string.password_required_message)
                }
                LoginIoResult.InvalidUsername -> {
                    val binding = fragment.binding!! as LoginBinding
                    binding.userName.error = fragment.getString(R.string.user_name_required_message)
                }
            }
        }
    }
}
