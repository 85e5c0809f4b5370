package com.mukeshsolanki;

/** Told the code once the OTP field holds all of its digits. */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
