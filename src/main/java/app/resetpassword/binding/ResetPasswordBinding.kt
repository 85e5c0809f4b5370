package app.resetpassword.binding

/** The reset-password screen's binding, under the name its click and event handlers use. */
typealias ResetPasswordBinding = app.resetpassword.PasswordBinding
