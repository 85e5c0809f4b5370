/*
 * This sealed result has only one failure case, an invalid password.
 */
package com.jallatro.domain.base

sealed interface ForgotPasswordIoResult {
    data object InvalidPassword: ForgotPasswordIoResult
}
