/*
 * Turns each ApiResult from a use-case flow into an event sent on the view model's timerState
 * channel. A success also restarts the resend countdown.
 */
package app.otp

import com.jallatro.domain.base.ApiResult
import com.jallatro.otpverification.OtpVerificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class ApiResultCollector(private val viewModel: OtpVerificationViewModel) : FlowCollector<ApiResult<*>>  {
    override suspend fun emit(value: ApiResult<*>) {
        handleResult(value)
    }
    suspend fun handleResult(result: ApiResult<*>) {
        when(result) {
            is ApiResult.Error -> viewModel.timerState.send(Launched(result.message))
            is ApiResult.Loading -> viewModel.timerState.send(OrdersLoaded(result.loading))
            is ApiResult.Success -> {
                viewModel.timerState.send(ErrorMessageEffect)
                // Success resets the countdown to 120_000 ms, which is two minutes. It stores both
                // the remaining time and the started timer on the view model.
                viewModel.remainingMillis = 120_000L
                viewModel.countDownTimer = OtpCountdownTimer(viewModel,120_000L).start()
            }
        }
    }
}
