/*
 * Runs the model's API use case on params and hands each emitted result to ApiResultCollector.
 */
package app.forgotpassword

import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.forgotpassword.ForgotPasswordViewModel

suspend fun ForgotPasswordSubmitLambda(model: ForgotPasswordViewModel,params:ForgotPasswordApiUseCase.Params) {
    model.apiUseCase.execute(params)
        .collect(ApiResultCollector(model))
}
