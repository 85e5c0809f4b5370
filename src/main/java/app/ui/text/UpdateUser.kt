/*
 * An UpdateUserAction carrying the Params built by UpdateUserLambda.
 */
package app.ui.text

import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase

data class UpdateUser(val params: UpdateUserApiUseCase.Params) : UpdateUserAction
