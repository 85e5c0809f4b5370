/*
 * Runs the forgot-password request only when IoValidation accepts the params. On success the
 * repository's flow is returned. On failure the validation error is pushed to ioError, so callers
 * must watch ioError separately to learn why the returned flow produced nothing.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.ForgotPasswordIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ForgotPasswordApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation
):
    ApiUseCaseParams<ForgotPasswordApiUseCase.Params, ResetPasswordApiEntity> {

    /**
     * Uses the default MutableSharedFlow settings with no replay and no buffer. If nothing is
     * subscribed, emit returns at once and the error is lost. Otherwise emit suspends until every
     * subscriber takes the value, so collectors must subscribe before execute runs.
     */
    val ioError: MutableSharedFlow<ForgotPasswordIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Params): Flow<ApiResult<ResetPasswordApiEntity>> {
        when(val dataValidationResult = ioValidation.forgotPasswordDataValidation(params)){
            is DataValidationResult.Success -> {
                return repository.performForgotPassword(params) as Flow<ApiResult<ResetPasswordApiEntity>>
            }
            is DataValidationResult.Failure -> {
                // The cast expects forgotPasswordDataValidation to report a
                // ForgotPasswordIoResult; any other subtype throws ClassCastException here.
                val ioErrorResult = dataValidationResult.ioErrorResult as ForgotPasswordIoResult
                ioError.emit(ioErrorResult)
            }
        }
        // Reached only after a validation failure; callers get an empty flow instead of a
        // repository collector.
        return emptyFlow()
    }

    data class Params(val userName: String, val password: String)
}
