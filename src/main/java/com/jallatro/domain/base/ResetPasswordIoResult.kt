/*
 * Three cases tell apart a rejected old password, new password or confirmation password.
 */
package com.jallatro.domain.base

sealed interface ResetPasswordIoResult {
    data object InvalidOldPassword : ResetPasswordIoResult
    data object InvalidNewPassword: ResetPasswordIoResult
    data object InvalidConfirmPassword: ResetPasswordIoResult
}
