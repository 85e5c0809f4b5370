package app.forgotpassword

/**
 * Sent on messageFlow once the new password has been saved.
 */
object DeleteCollectionEvent : ForgotPasswordStatus
