/*
 * Wraps RxReportRepository.lorvaVik as an injectable use case: execute hands the whole Params
 * object to the repository and returns the repository's flow of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class LorvaVikApiUseCase @Inject constructor(
	private val repository: RxReportRepository
): ApiUseCaseParams<LorvaVikApiUseCase.Params,String>{

	/**
	 * The products field is a single String and isPrescription is an Int, and execute passes both
	 * on unchanged.
	 */
	data class Params(val rxId: String, val salesAreaId: String, val advisorId: String, val isPrescription: Int, val products: String)

	override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.lorvaVik(params) as Flow<ApiResult<String>>
}
