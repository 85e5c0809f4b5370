/*
 * Represents a call's state as a loading flag, success carrying data, or an error with message and
 * code.
 */
package com.jallatro.domain.base

sealed class ApiResult<out T> {
    data class Loading <out R>(val loading: Boolean) : ApiResult<R>()
    data class Success<out R>(val data: R) : ApiResult<R>()
    data class Error<out R >(val message: String, val code: Int) : ApiResult<R>()
}
