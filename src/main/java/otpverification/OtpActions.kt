package otpverification

import app.otp.OtpVerificationEvent
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase

/** Check the code the user typed (EventHandler 20). */
data class VerifyOtp(val params: OtpVerificationApiUseCase.Params) : OtpVerificationEvent

/** Send the employee a new code (EventHandler 20). */
data class VerifyEmployee(val params: SydaNorApiUseCase.Params) : OtpVerificationEvent
