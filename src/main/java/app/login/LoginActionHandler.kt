/*
 * Handles the login screen's two button actions, chosen by kind. The submit action clears the
 * field errors, reads the username, password and the device's ANDROID_ID, and passes a Login
 * action carrying them to the view model's navigator. Any other kind opens the forgot-password
 * deep link instead.
 */
package app.login

import android.net.Uri
import android.provider.Settings
import app.cyvino.openUri
import app.ui.lifecycle.textOf
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.login.LoginFragment
import databinding.LoginBinding

class LoginActionHandler(
    private val fragment: LoginFragment,
    private val kind: Int,
) : () -> Unit {

    // kind 0 submits the login form; any other kind opens a link from the string resources
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding = fragment.binding!! as LoginBinding
                // Old field errors are cleared first, so only the messages from the upcoming
                // validation are shown.
                binding.userName.error = null
                binding.password.error = null
                val navigator = fragment.viewModel.navigator
                val userName = binding.userNameEt.textOf()
                val password = binding.passwordEt.textOf()
                // If reading ANDROID_ID throws any exception, the device id falls back to an empty
                // string, so a Login action is still sent.
                val deviceId = try {
                    Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    ""
                }
                navigator(
                    Login(
                        LoginApiUseCase.Params(
                            userName,
                            password,
                            deviceId
                        )
                    )
                )
            }
            else -> fragment.openUri(Uri.parse(fragment.getString(R.string.forgot_password_deep_link)), null, false)
        }
    }
}
