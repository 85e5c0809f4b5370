/*
 * Declares sales-target calls that return Flow<Any?>, so collectors cast or check each item.
 * Months and regions are read with no input. Target fetch, submit, update, delete and
 * region-scoped fetch each take their own Params from the salestarget package.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Remote sales-target operations. Each suspends and returns a Flow.
 */
interface SalesTargetRepository {
    suspend fun fetchSalesTargetMonths(): Flow<Any?>
    suspend fun fetchRegionList(): Flow<Any?>
    suspend fun fetchSalesTarget(params: FetchSalesTargetApiUseCase.Params): Flow<Any?>
    suspend fun submitSalesTarget(params: SubmitSalesTargetApiUseCase.Params): Flow<Any?>
    /**
     * Nothing in these types ties this call to fetchRegionList, which emits Any? items, while this
     * method takes its own Params.
     */
    suspend fun fetchSalesTargetUnderRegion(params: FetchSalesTargetUnderRegionApiUseCase.Params): Flow<Any?>
    suspend fun updateSalesTarget(params: UpdateSalesTargetApiUseCase.Params): Flow<Any?>
    suspend fun deleteSalesTarget(params: DeleteSalesTargetApiUseCase.Params): Flow<Any?>

}
