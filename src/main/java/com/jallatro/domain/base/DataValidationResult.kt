/*
 * Failure keeps its error as Any, so callers check its type before using it.
 */
package com.jallatro.domain.base

/**
 * What an IoValidation check returns: Success, or Failure with the first rule that failed.
 */
sealed class DataValidationResult {
    data class Failure(val ioErrorResult: Any) : DataValidationResult()
    data object Success : DataValidationResult()
}
