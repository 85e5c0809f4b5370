package app.resetpassword

import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends one event per emitted result and suspends until the reset flow completes.
 */
private suspend fun ResetPasswordViewModel.executeResetPassword( params : ResetPasswordApiUseCase.Params) {
    resetPasswordApiUseCase.execute(params).collect(object : FlowCollector<ApiResult<String>> {
        override suspend fun emit(result: ApiResult<String>) {
            // Loading sends the inverted flag, so button state is false while loading.
            when(result) {
                is ApiResult.Success -> {
                    eventFlow.send(
                        ShowToastMessage(
                            result.data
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
