package app.forgotpassword

import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase

/**
 * Equality and hashCode come from params alone, so markers built with equal params compare equal.
 */
internal data class ForgotPassword(val params:ForgotPasswordApiUseCase.Params) : Marker

/** The new password to set, as the reset click hands it to the view model (ActionDispatcher 24). */
internal typealias ForgotPasswordParamsState = ForgotPassword
