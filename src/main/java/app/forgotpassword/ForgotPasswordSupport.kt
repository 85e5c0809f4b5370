package app.forgotpassword

import app.ui.state.Holder

/** The new password to set, as the reset click hands it to the view model (ActionDispatcher 24). */
internal typealias ForgotPasswordParamsState = ForgotPassword

/** The error panel with [message]; [onRetry] runs when the user taps retry. */
internal fun Holder.showError(message: String, onRetry: (Int) -> Unit) = Holder.showError(this, message, onRetry)

/** A flow of the screen's statuses or input errors. */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>
