/*
 * Wraps RxReportRepository.uploadRx: execute passes the survey id, file name and file content to
 * the repository and returns its flow of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class UploadRxApiUseCase @Inject constructor(
	private val repository: RxReportRepository
): ApiUseCaseParams<UploadRxApiUseCase.Params, String>{

	/**
	 * The file travels as one String, so its whole content sits in memory inside Params, and the
	 * generated toString includes it in full.
	 */
	data class Params(val surveyId: String, val fileName: String, val base64EncodedFile: String)

	override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.uploadRx(params) as Flow<ApiResult<String>>
}
