package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase

/**
 * Remote sales-target operations. Each suspends and returns a Collector.
 */
interface SalesTargetRepository {
    /**
     * The months and region lists take no arguments, unlike the target calls below.
     */
    suspend fun fetchSalesTargetMonths(): Collector
    suspend fun fetchRegionList(): Collector
    suspend fun fetchSalesTarget(params: FetchSalesTargetApiUseCase.Params): Collector
    suspend fun submitSalesTarget(params: SubmitSalesTargetApiUseCase.Params): Collector
    /**
     * Region-scoped fetch with its own Params, distinct from fetchSalesTarget.
     */
    suspend fun fetchSalesTargetUnderRegion(params: FetchSalesTargetUnderRegionApiUseCase.Params): Collector
    suspend fun updateSalesTarget(params: UpdateSalesTargetApiUseCase.Params): Collector
    suspend fun deleteSalesTarget(params: DeleteSalesTargetApiUseCase.Params): Collector

}
