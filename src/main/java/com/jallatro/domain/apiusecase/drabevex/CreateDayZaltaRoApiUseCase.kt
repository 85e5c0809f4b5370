package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.DayZaltaRoEntryIoResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class CreateDayZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository,
    private val ioValidation: IoValidation,
) : ApiUseCaseParams<CreateDayZaltaRoApiUseCase.Params, String> {

    val ioError: MutableSharedFlow<DayZaltaRoEntryIoResult> = MutableSharedFlow()

    data class Params(
        val mtpId: String,
        val dateArray: String,
        val salesAreaId: String,
        val visitFlag: String,
        val holidayFlag: String,
        val leaveFlag: String,
        val meetingFlag: String,
        val planNote: String,
        val dayDetails: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        // Validation runs first, and the repository is called only on Success, so params that fail
        // validation never reach createDayZaltaRo.
        return when (val result = ioValidation.createDayZaltaRoDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // The cast assumes this validation's failures always carry a
                // DayZaltaRoEntryIoResult; any other type throws ClassCastException here.
                ioError.emit(result.ioErrorResult as DayZaltaRoEntryIoResult)
                // Callers get emptyFlow() instead of an exception; the failure is reported
                // only through ioError.
                emptyFlow()
            }

            is DataValidationResult.Success -> {
                repository.createDayZaltaRo(params) as Flow<ApiResult<String>>
            }
        }
    }

}
