/*
 * Runs the OTP verification use case with the given params and collects every emitted result with
 * ApiResultCollector2.
 */
package app.otp

import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.otpverification.OtpVerificationViewModel

class OtpVerificationSuspend(private val viewModel: OtpVerificationViewModel, private val params: OtpVerificationApiUseCase.Params){
    suspend operator fun invoke() {
        viewModel.otpVerificationUseCase.execute(params).collect(ApiResultCollector2(viewModel))
    }
}
