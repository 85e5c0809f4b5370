/*
 * Wraps RxReportRepository.updateProduct: execute forwards the rxId, productId and qty unchanged
 * and returns the repository's flow of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class UpdateProductApiUseCase @Inject constructor(
	private val repository: RxReportRepository
): ApiUseCaseParams<UpdateProductApiUseCase.Params, String>{

	/**
	 * The qty field is a plain Int with no range check here, so zero or negative values reach the
	 * repository as given.
	 */
	data class Params(val rxId:String, val productId:String, val qty:Int)

	override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.updateProduct(params) as Flow<ApiResult<String>>
}
