/*
 * Wraps RxReportRepository.searchProduct: execute forwards Params carrying the search key and
 * returns a flow of ApiResult holding a list of SearchProductApiEntity.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.SearchProductApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SearchProductApiUseCase @Inject constructor(
	private val repository: RxReportRepository
): ApiUseCaseParams<SearchProductApiUseCase.Params,List<SearchProductApiEntity>>{

	data class Params(val key:String)

	/**
	 * The cast sets only the static type, and the List element type is erased at runtime, so a
	 * type mismatch would show only when a collector reads the items.
	 */
	override suspend fun execute(params: Params): Flow<ApiResult<List<SearchProductApiEntity>>> = repository.searchProduct(params) as Flow<ApiResult<List<SearchProductApiEntity>>>
}
