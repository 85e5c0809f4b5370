/*
 * FlowCollector for the reset-password fragment. Its index decides how each emitted value is read.
 * With index 0, values are cast to ResetPasswordEvent2: errors go to errorHandler, messages are
 * shown as a toast, and success pops the back stack. With any other index, values are cast to
 * ResetPasswordIoResult, and each invalid-field result sets a localized error on the matching
 * input layout. resetPasswordStartCollector uses index 0 and resetPasswordStateCollector uses
 * index 1. A value of the wrong type for its index throws ClassCastException.
 */
package app.resetpassword

import app.resetpassword.binding.ResetPasswordBinding
import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector as g_2
import com.mononsoft.jerp.R as R2
import com.jallatro.domain.base.ResetPasswordIoResult
import com.jallatro.resetpassword.ResetPasswordFragment

internal class ResetPasswordEventCollector(
    private val fragment: ResetPasswordFragment,
    private val index: Int
) : g_2<Any> {

    override suspend fun emit(`value`: Any) {
        when (index) {
            0 -> {
                when (val state = `value` as ResetPasswordEvent2) {
                    is ResetPasswordError -> {
                        fragment.errorHandler.handleError(state.error)
                    }

                    is ShowToastMessage -> {
                        fragment.showToast(state.message)
                    }

                    is ResetPasswordSuccess -> {
                        // Success leaves the screen by popping the back stack.
                        AppUtils.findNavController(fragment).popBackStack()
                    }
                }
            }

            else -> {
                when (`value` as ResetPasswordIoResult) {
                    // Each case sets an error only on its own layout. Errors already shown on the
                    // other layouts are left unchanged by this branch.
                    ResetPasswordIoResult.InvalidOldPassword -> {
                        ((fragment.binding as ResetPasswordBinding).oldPasswordLayout).setError(
                            fragment.getString(
                                R2.string.cannot_empty_old_password
                            )
                        )
                    }

                    ResetPasswordIoResult.InvalidConfirmPassword -> {
                        (
                            fragment.binding as ResetPasswordBinding
                        ).confirmPasswordLayout.setError(
                            fragment.getString(
                                R2.string.confirm_password_do_not_match
                            )
                        )
                    }

                    ResetPasswordIoResult.InvalidNewPassword -> {
                        (
                            fragment.binding as ResetPasswordBinding
                        ).newPasswordLayout.setError(
                            fragment.getString(
                                R2.string.cannot_empty_password
                            )
                        )
                    }
                }
            }
        }
    }
}
