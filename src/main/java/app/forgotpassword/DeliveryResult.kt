package app.forgotpassword

/**
 * A loading state of the forgot password screen (messageFlow): one of its statuses.
 */
interface DeliveryResult : ForgotPasswordStatus
