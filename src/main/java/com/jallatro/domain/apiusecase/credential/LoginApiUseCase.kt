package com.jallatro.domain.apiusecase.credential

import aa.IoErrorHandler
import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.LoginIoResult
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.LoginApiEntity
import javax.inject.Inject
import app.cyvino.IoErrorHandlers

class LoginApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation
): ApiUseCaseParams<LoginApiUseCase.Params, LoginApiEntity> {

    val ioError: IoErrorHandler = IoErrorHandlers.create(0, 7, null)

    override suspend fun execute(params: Params): Collector {
        // The repository is called only when validation succeeds, so invalid username, password or
        // mac never reach performLoginApi.
        when(val dataValidationResult = ioValidation.loginDataValidation(params)){
            is DataValidationResult.Success -> {
                return repository.performLoginApi(params)
            }
            is DataValidationResult.Failure -> {
                // This assumes loginDataValidation only fails with LoginIoResult; any other type
                // throws ClassCastException here.
                val ioErrorResult = dataValidationResult.ioErrorResult as LoginIoResult
                ioError.handle(ioErrorResult)
            }
        }
        // Reached only after a validation failure; callers receive NoOpCollector rather than a
        // repository collector.
        return NoOpCollector
    }

    data class Params(val username: String, val password: String, val mac: String)
}
