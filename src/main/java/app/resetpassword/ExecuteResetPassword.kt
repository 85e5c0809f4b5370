package app.resetpassword

import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.entity.credential.ResetPasswordApiEntity

/**
 * Sends one event per emitted result and suspends until the reset flow completes.
 */
private suspend fun ResetPasswordViewModel.executeResetPassword( params : ResetPasswordApiUseCase.Params) {
    resetPasswordApiUseCase.execute(params).collect(object : FlowCollector<ApiResult<ResetPasswordApiEntity>> {
        override suspend fun emit(result: ApiResult<ResetPasswordApiEntity>) {
            // Loading sends the inverted flag, so button state is false while loading.
            when(result) {
                is ApiResult.Success -> {
                    eventFlow.send(
                        ShowToastMessage(
                            result.data.message
                        )
                    )
                    // Sent after the toast, so the message is queued before navigation.
                    eventFlow.send(ResetPasswordEvent2.NavigateUpEvent)
                }
                is ApiResult.Error -> eventFlow.send(ShowToastMessage(result.message))
                is ApiResult.Loading -> eventFlow.send(
                    ResetPasswordUiEvent.SetButtonState(
                        !result.loading
                    )
                )
            }
        }
    })
}

/**
 * Changes the password with [params] (what ResetPasswordViewModel's dispatcher, kind 8, runs for a
 * ResetPasswordEvent): the results go to the view model's eventFlow as executeResetPassword sends
 * them. The third argument is the unused continuation slot of the compiled lambda.
 */
class ExecuteResetPassword(
    private val viewModel: ResetPasswordViewModel,
    private val params: ResetPasswordApiUseCase.Params,
    unused: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.executeResetPassword(params)
}
