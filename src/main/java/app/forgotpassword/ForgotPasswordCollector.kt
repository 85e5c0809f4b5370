/*
 * Turns values from the forgot-password flows into changes on the fragment's screen: a status
 * shows the error panel, switches between loading and content, or opens the login deep link, and
 * an IO result sets an error on the password field. The state and message collectors build it with
 * 0 and 1. Each branch casts its value unchecked, so a value of the other type throws
 * ClassCastException.
 */
package app.forgotpassword

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector as g_2
import com.jallatro.domain.base.ForgotPasswordIoResult
import com.jallatro.forgotpassword.ForgotPasswordFragment
import app.cyvino.openUri as navigateToDeepLink

// ktlint-disable filename
// switcher 0 collects the screen state, any other value collects IO results
class ForgotPasswordCollector(
    private val fragment: ForgotPasswordFragment,
    private val switcher: Int,
) : g_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (switcher) {
            0 -> with(fragment) {
                when (val status = value as ForgotPasswordStatus) {
                    is ApiError ->
                        errorHandler.showError(status.message) {}

                    is LoadingState ->
                        errorHandler.showContent(status.loading)

                    DeleteCollectionEvent ->
                        navigateToDeepLink(
                            Uri.parse(getString(R.string.login_after_password_reset_deep_link)),
                            R.id.loginFragment,
                            true,
                        )
                }
            }

            else -> with(fragment) {
                // Only InvalidPassword is matched; this is a statement, so any other result
                // changes nothing.
                when (value as ForgotPasswordIoResult) {
                    ForgotPasswordIoResult.InvalidPassword ->
                        binding.passwordLayout.setError(getString(R.string.invalid_password_message))
                }
            }
        }
    }
}

/** The error panel with [message]; [onRetry] runs when the user taps retry. */
internal fun app.ui.state.Holder.showError(message: String, onRetry: (Int) -> Unit) =
    app.ui.state.Holder.showError(this, message, onRetry)
