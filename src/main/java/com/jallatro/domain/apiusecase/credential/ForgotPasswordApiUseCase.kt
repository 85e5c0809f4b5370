package com.jallatro.domain.apiusecase.credential

import aa.IoErrorHandler
import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.ForgotPasswordIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import app.cyvino.IoErrorHandlers

class ForgotPasswordApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation
):
    ApiUseCaseParams<ForgotPasswordApiUseCase.Params, ResetPasswordApiEntity> {

    val ioError: IoErrorHandler = IoErrorHandlers.create(0, 7, null)

    override suspend fun execute(params: Params): Collector {
        // Validation runs first, and the repository is called only on Success, so invalid input
        // never reaches performForgotPassword.
        when(val dataValidationResult = ioValidation.forgotPasswordDataValidation(params)){
            is DataValidationResult.Success -> {
                return repository.performForgotPassword(params)
            }
            is DataValidationResult.Failure -> {
                // This assumes forgotPasswordDataValidation only fails with
                // ForgotPasswordIoResult; any other type throws ClassCastException here.
                val ioErrorResult = dataValidationResult.ioErrorResult as ForgotPasswordIoResult
                ioError.handle(ioErrorResult)
            }
        }
        // Reached only after a validation failure; callers get NoOpCollector instead of a
        // repository collector.
        return NoOpCollector
    }

    data class Params(val userName: String, val password: String)
}
