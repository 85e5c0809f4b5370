package app.password

/** The reset-password screen's binding, under the name the shared text watcher (kind 11) uses. */
typealias PasswordBinding = app.resetpassword.PasswordBinding
