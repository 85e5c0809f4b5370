// Stand-in for com.mukeshsolanki:android-otpview-pinview (not served by the registry here): a plain EditText
// of OtpItemCount digits with a completion listener, only the members the app calls.
package com.mukeshsolanki;

/** Told the code once the OTP field holds all of its digits. */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
