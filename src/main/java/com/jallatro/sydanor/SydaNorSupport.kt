/*
 * Holds the employee verification types and adapts SydaNorApiUseCase to them. invoke sends the
 * request's empNo to the use case, turns its domain results into this file's ApiResult and drops
 * Loading. onResult then feeds each answer to the screen's handler. The two keys name the verified
 * employee's name and id in the fragment result.
 */
package com.jallatro.sydanor

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.jallatro.domain.base.ApiResult as DomainResult

/** The keys of the employee_verification fragment result: the verified employee's name and id. */
const val EMPLOYEE_NAME_KEY = "employee_name"
/**
 * The screen that sets the result and the one that reads it must use these same keys.
 */
const val EMPLOYEE_ID_KEY = "employee_id"

/**
 * The employee verification request as the screen builds it: the employee's user name (empNo),
 * the device id and an SMS code (none at this step).
 */
data class SydaNorApiRequest(val empNo: String, val imeiNo: String, val smsCode: String?)

/** What the employee verification screen shows: a message bar, an error, progress, the verified employee, a toast. */
sealed class SydaNorEvent {
    data class ShowBar(val message: String) : SydaNorEvent()
    data class ShowError(val message: String) : SydaNorEvent()
    object ShowLoading : SydaNorEvent()
    data class Success(val employeeName: String, val employeeId: String) : SydaNorEvent()
    data class Toast(val message: String) : SydaNorEvent()
}

/** The answer to an employee verification, as the view model reads it. */
sealed class ApiResult {
    /**
     * The message is passed through from the domain error and may be null.
     */
    data class Error(val message: String?) : ApiResult()
    /**
     * invoke here never emits Exception, only Error and Success.
     */
    data class Exception(val e: String?) : ApiResult()
    data class Success(val data: VerifiedEmployee?) : ApiResult()
}

/** The verified employee: the server answers only with a message, so the name is not known here. */
data class VerifiedEmployee(val employeeName: String?, val empNo: String?)

/**
 * Verifies the employee of [param]: the server checks the user name and sends a PIN for the
 * password reset (api/auth/v3/forgot-password). Loading states are left out: the screen shows its
 * own progress.
 */
operator fun SydaNorApiUseCase.invoke(param: SydaNorApiRequest): Flow<ApiResult> = flow {
    /**
     * Success ignores the server's payload and builds the employee from the request, with a null
     * name. The flow ends when the use case's flow ends.
     */
    execute(SydaNorApiUseCase.Params(param.empNo)).collect { result ->
        when (result) {
            is DomainResult.Error -> emit(ApiResult.Error(result.message))
            is DomainResult.Success -> emit(ApiResult.Success(VerifiedEmployee(null, param.empNo)))
            is DomainResult.Loading -> Unit
        }
    }
}

/** Hands each answer to [block]. */
suspend fun Flow<ApiResult>.onResult(block: suspend (ApiResult) -> Unit) = collect { block(it) }
