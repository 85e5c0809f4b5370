package app.forgotpassword

/**
 * A message of the forgot password screen (messageFlow).
 */
interface ForgotPasswordStatus
