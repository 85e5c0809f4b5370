package app.doctorprofile

import com.jallatro.forgotpassword.ForgotPasswordViewModel
import pelvomex.ActionDispatcher

/**
 * The forgot-password view model's merged dispatcher (kind 24: ForgotPasswordParamsState -> the
 * reset request), as ActionDispatcher kind 12 reaches it through the screen's view model.
 */
internal val ForgotPasswordViewModel.onEvent: ActionDispatcher get() = ActionDispatcher(this, 24)
