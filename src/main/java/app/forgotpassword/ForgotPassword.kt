package app.forgotpassword

import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase

/**
 * Equality and hashCode come from params alone, so markers built with equal params compare equal.
 */
internal data class ForgotPassword(val params:ForgotPasswordApiUseCase.Params) : Marker
