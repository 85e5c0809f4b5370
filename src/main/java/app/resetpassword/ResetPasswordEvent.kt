/*
 * Reset-password UI event that carries the parameters for a reset request.
 */
package app.resetpassword

import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase

data class ResetPasswordEvent( val params: ResetPasswordApiUseCase.Params ) : ResetPasswordUiEvent()
