/*
 * Checks an official-information edit against ioValidation and forwards it to the repository only
 * when the check passes, returning the repository's result flow. A failed check is reported on
 * ioError instead, and execute then returns an empty flow that completes without items.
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

class EditOfficialInformationApiUseCase @Inject constructor(
    private val repository: HrmRepository,
    private val ioValidation: IoValidation
) :
    ApiUseCaseParams<EditOfficialInformationApiUseCase.Params, SuccessEntity> {
    /**
     * Has no replay or buffer, so a value is only seen by collectors already subscribed when
     * execute runs, and emit waits until they take it.
     */
    val ioError = MutableSharedFlow<UpdateUserIoResult>()
    override suspend fun execute(params: Params): Flow<ApiResult<SuccessEntity>> {
        return when(val validation = ioValidation.editOfficialInformationDataValidation(params)) {
            is DataValidationResult.Failure -> {
                ioError.emit(validation.ioErrorResult as UpdateUserIoResult)
                emptyFlow()
            }
            is DataValidationResult.Success -> {
                repository.editOfficialInformation(params = params) as Flow<ApiResult<SuccessEntity>>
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
