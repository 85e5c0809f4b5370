/*
 * Checks the review-day update parameters before any repository call. A failed check emits its
 * error on ioError and returns an empty flow. A passing check returns the repository's result
 * flow. Callers must collect ioError to see validation failures, because the returned flow then
 * carries nothing.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import app.flow.NoOpCollector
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

class UpdateReviewDayZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository,
    private val ioValidation: IoValidation
) : ApiUseCaseParams<UpdateReviewDayZaltaRoApiUseCase.Params, String> {

    /**
     * No replay or buffer is set, so emit suspends until current collectors take the value, and a
     * failure emitted while nothing collects is dropped.
     */
    val ioError: MutableSharedFlow<UpdateDayZaltaRoIoResult> = MutableSharedFlow()

    data class Params(
        val updateType: String,
        val id: String,
        val visitFlag: String,
        val leaveFlag: String,
        val holidayFlag: String,
        val meetingFlag: String,
        val planNote: String,
        val planDate: String,
        val visitDetailsData: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return when (val dataValidationResult =
            ioValidation.updateReviewDayZaltaRoDataValidation(params)) {
            is DataValidationResult.Failure -> {
                // The cast requires the failure result to be an UpdateDayZaltaRoIoResult. Any
                // other type throws ClassCastException.
                ioError.emit(dataValidationResult.ioErrorResult as UpdateDayZaltaRoIoResult)
                return emptyFlow()
            }
            is DataValidationResult.Success -> {
                // Generic erasure makes this cast unchecked, so a wrong element type only fails
                // when a collector reads an item.
                repository.updateReviewDayZaltaRo(params) as Flow<ApiResult<String>>
            }
        }
    }
}
