/*
 * Checks employee profile fields and, if they pass, sends them to the credential repository as an
 * update request. A failed check is emitted on the error stream and returns an empty flow, so the
 * same call yields either an error event or a request flow, never both. The update request and the
 * error event go to different places, so callers need to watch both.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.UpdateUserIoResult
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.UpdateUserApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UpdateUserApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation,
) : ApiUseCaseParams<UpdateUserApiUseCase.Params, UpdateUserApiEntity> {

    /**
     * Has no replay and no buffer: an error emitted before anyone collects is lost, and emit waits
     * for active collectors to receive it.
     */
    val ioError: MutableSharedFlow<UpdateUserIoResult> = MutableSharedFlow()

    /**
     * Every field is a plain string. Whether a value is acceptable is decided only by the
     * update-user check in the input checker.
     */
    data class Params(
        val empId: String,
        val name: String,
        val dob: String,
        val sex: String,
        val phone: String,
        val email: String,
        val nid: String,
        val address: String,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<UpdateUserApiEntity>> = when (val validation = ioValidation.updateUserDataValidation(params)) {
        is DataValidationResult.Failure -> {
            // The cast assumes the checker reports update-user failures with this result type.
            ioError.emit(
                validation.ioErrorResult as UpdateUserIoResult,
            )
            // On failure the caller gets an empty flow and no request is made.
            emptyFlow()
        }

        is DataValidationResult.Success -> {
            repository.updateUser(params) as Flow<ApiResult<UpdateUserApiEntity>>
        }
    }
}
