/*
 * Checks a day plan update with IoValidation and calls DrabeVexRepository.updateDayZaltaRo only
 * when the check succeeds. A failure is not returned as an ApiResult; its UpdateDayZaltaRoIoResult
 * goes out on ioError instead, so callers must also collect ioError to learn why nothing happened.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.NoOpCollector
import app.flow.Collector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.UpdateDayZaltaRoIoResult
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UpdateDayZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<UpdateDayZaltaRoApiUseCase.Params, String> {

    /**
     * MutableSharedFlow() has no replay or buffer: emit waits until every current subscriber takes
     * the value, and a value emitted while nobody collects is lost.
     */
    val ioError: MutableSharedFlow<UpdateDayZaltaRoIoResult?> = MutableSharedFlow()

    data class Params(
        val mtpDayId: String,
        val mtpId: String,
        val planDate: String,
        val salesAreaId: String,
        val visitFlag: String,
        val holidayFlag: String,
        val leaveFlag: String,
        val meetingFlag: String,
        val planNote: String,
        val dayDetails: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        when(val dataValidationResult = ioValidation.updateDayZaltaRoDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // Invalid input: publish the validation error instead of calling the repository
                ioError.emit(dataValidationResult.ioErrorResult as UpdateDayZaltaRoIoResult)
                // The empty flow completes without emitting, so whoever collects the returned flow
                // sees neither success nor error.
                return emptyFlow()
            }
            is DataValidationResult.Success -> {}
        }
        return repository.updateDayZaltaRo(params) as Flow<ApiResult<String>>
    }

}
