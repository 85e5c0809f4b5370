/*
 * Click callback for the reset-password screen, selected by clickType. Type 0 sends the stored
 * user name and the text of the three password fields to the view model as a ResetPasswordEvent,
 * then hides the keyboard. Any other type pops the navigation back stack.
 */
package app.resetpassword

import app.resetpassword.binding.ResetPasswordBinding
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.resetpassword.ResetPasswordFragment

internal class ResetPasswordClickHandler(
    private val fragment: ResetPasswordFragment,
    private val clickType: Int
) : Function0<Unit> {

    override fun invoke(): Unit {
        when (clickType) {
            0 -> {
                // The field texts are read when the click happens. The view model receives the raw
                // text, including empty strings.
                fragment.viewModel.value.onEvent(
                    ResetPasswordEvent(
                        params = ResetPasswordApiUseCase.Params(
                            userName = fragment.sharedPrefHelper.getPref("userName"),
                            oldPassword = ViewUtils.textOf((fragment.binding as ResetPasswordBinding).oldPasswordET),
                            newPassword = ViewUtils.textOf((fragment.binding as ResetPasswordBinding).newPasswordET),
                            confirmPassword = ViewUtils.textOf((fragment.binding as ResetPasswordBinding).confirmPasswordET),
                        )
                    )
                )
                ViewUtils.hideKeyboard((fragment.binding as ResetPasswordBinding).getRoot())
            }

            else -> {
                // Every clickType other than 0 leads here.
                AppUtils.findNavController(fragment).popBackStack()
            }
        }
    }
}
