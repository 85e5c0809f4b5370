/*
 * Two singleton cases tell a caller whether the username or the password was rejected.
 */
package com.jallatro.domain.base

sealed interface LoginIoResult {
    data object InvalidUsername : LoginIoResult
    data object InvalidPassword: LoginIoResult
}
