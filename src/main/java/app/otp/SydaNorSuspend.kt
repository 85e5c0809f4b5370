/*
 * Runs the SydaNor use case and collects its results with ApiResultCollector, so a success
 * restarts the two-minute resend countdown.
 */
package app.otp

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.otpverification.OtpVerificationViewModel

class SydaNorSuspend(private val viewModel: OtpVerificationViewModel, private val params: SydaNorApiUseCase.Params){
    suspend operator fun invoke() {
        viewModel.sydaNorUseCase.execute(params)
            .collect(ApiResultCollector(viewModel))
    }
}
