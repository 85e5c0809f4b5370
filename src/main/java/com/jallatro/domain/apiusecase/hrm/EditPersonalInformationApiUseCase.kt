/*
 * Runs ioValidation on a personal-information edit and, if it passes, returns the repository's
 * flow for that edit. If it fails, the validation error goes out on ioError and execute returns an
 * empty flow, so callers must watch both streams.
 */
package com.jallatro.domain.apiusecase.hrm

import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.UpdateUserIoResult
import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.hrm.SuccessEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class EditPersonalInformationApiUseCase @Inject constructor(
    private val repository: HrmRepository,
    private val ioValidation: IoValidation
) :
    ApiUseCaseParams<EditPersonalInformationApiUseCase.Params, SuccessEntity> {
    /**
     * With no replay or buffer, an error reaches only collectors subscribed before execute is
     * called.
     */
    val ioError = MutableSharedFlow<UpdateUserIoResult>()
    override suspend fun execute(params: Params): Flow<ApiResult<SuccessEntity>> {
        return when(val validation = ioValidation.editPersonalInformationDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Emitting before returning means execute does not finish until every current
                // subscriber has taken the error.
                ioError.emit(validation.ioErrorResult as UpdateUserIoResult)
                emptyFlow()
            }
            is DataValidationResult.Success -> {
                repository.editPersonalInformation(params = params) as Flow<ApiResult<SuccessEntity>>
            }
        }
    }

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
}
