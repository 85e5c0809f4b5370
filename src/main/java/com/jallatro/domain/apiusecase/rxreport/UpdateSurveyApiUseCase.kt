/*
 * Wraps RxReportRepository.updateSurvey: execute forwards Params and returns the repository's flow
 * of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class UpdateSurveyApiUseCase @Inject constructor(
	private val repository: RxReportRepository
): ApiUseCaseParams<UpdateSurveyApiUseCase.Params, String>{

	/**
	 * The fields mioId, amId and rsmId default to null, so a caller may set only surveyId plus the
	 * ids it has, and any nulls pass to the repository as they are.
	 */
	data class Params(val surveyId: String, val mioId: String? = null, val amId:String? = null, val rsmId:String? = null)

	override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.updateSurvey(params) as Flow<ApiResult<String>>
}
