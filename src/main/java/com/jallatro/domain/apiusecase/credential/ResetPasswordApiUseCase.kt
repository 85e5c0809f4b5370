/*
 * Checks reset-password input before any network call. The input checker picks one of two
 * outcomes. A failure is published on the shared error stream and produces an empty flow, while a
 * success passes the same parameters to the credential repository. Callers need to collect the
 * error stream as well as the returned flow, because validation problems appear only on that
 * stream.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.ResetPasswordIoResult
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ResetPasswordApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation,
) : ApiUseCaseParams<ResetPasswordApiUseCase.Params, ResetPasswordApiEntity> {

    /**
     * Created with no replay and no buffer, so emit waits until every current subscriber takes the
     * value, and a value emitted with no subscriber is dropped. Collectors must subscribe before
     * execute runs to see validation errors.
     */
    val ioError: MutableSharedFlow<ResetPasswordIoResult> = MutableSharedFlow()

    data class Params(
        val userName: String,
        val oldPassword: String,
        val newPassword: String,
        val confirmPassword: String,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<ResetPasswordApiEntity>> = when (val validation = ioValidation.resetPasswordDataValidation(params)) {
        is DataValidationResult.Failure -> {
            // Emitting here suspends execute, so the empty flow is returned only after current
            // subscribers have received the error.
            ioError.emit(
                validation.ioErrorResult as ResetPasswordIoResult,
            )
            // On failure the caller gets an empty flow and no request is made.
            emptyFlow()
        }

        is DataValidationResult.Success -> {
            repository.performResetPasswordApi(params) as Flow<ApiResult<ResetPasswordApiEntity>>
        }
    }
}
