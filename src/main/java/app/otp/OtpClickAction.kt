/*
 * Handles clicks on the OTP screen by action code: 0 verifies the typed OTP, 1 asks for a resend,
 * and any other code navigates back. The verify and resend requests go through the view model's
 * retryHandler as action objects built from the fragment's employeeId argument.
 */
package app.otp

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.otpverification.OtpVerificationFragment
import app.util2.AppUtils

class OtpClickAction(private val fragment: OtpVerificationFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                with(fragment.viewModel) {
                    // An OTP shorter than four digits is rejected before calling the API
                    if (otp.isEmpty() || otp.length < 4)
                        fragment.showToast(fragment.getString(R.string.please_enter_equl_to))
                    else retryHandler.invoke(OtpVerificationAction(OtpVerificationApiUseCase.Params(fragment.args.employeeId, otp)))
                }
            }
            1 -> {
                with(fragment.viewModel){
                    // A resend passes CityHandler to retryHandler first, then the SydaNor request
                    // for the same employee.
                    retryHandler.invoke(CityHandler)
                    retryHandler.invoke(
                        SydaNorAction(SydaNorApiUseCase.Params(fragment.args.employeeId))
                    )
                }
            }
            else -> {
                AppUtils.findNavController(fragment).popBackStack()
            }
        }
    }
}
