package app.forgotpassword.binding

/** The forgot-password screen's binding, under the name its click handler (ActionDispatcher 12) uses. */
typealias ForgotPasswordBinding = app.ui.forms.FormBinding
