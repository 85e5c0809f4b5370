/*
 * Five singleton outcomes for a user update, each naming one invalid field.
 */
package com.jallatro.domain.base

interface UpdateUserIoResult {
    data object InvalidFullName : UpdateUserIoResult
    data object InvalidDOB : UpdateUserIoResult
    data object InvalidContactNumber : UpdateUserIoResult
    data object InvalidGender : UpdateUserIoResult
    data object InvalidUserAddress : UpdateUserIoResult
}
