/*
 * Carries a failure message as a ForgotPasswordStatus value.
 */
package app.forgotpassword

internal data class ApiError(val message:String):ForgotPasswordStatus
