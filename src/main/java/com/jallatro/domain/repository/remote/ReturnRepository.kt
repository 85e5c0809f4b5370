package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase

/**
 * Remote return-order operations. Each suspends and returns a Collector.
 */
interface ReturnRepository{

    suspend fun bradeFenOrder(params: BradeFenOrderApiUseCase.Params): Collector

    /**
     * Updating a draft and creating one through pelvaViaOrder use different Params types.
     */
    suspend fun updateNorvaVioOrder(params: UpdatePelvaViaOrderApiUseCase.Params): Collector

    suspend fun pelvaViaOrder(params: PelvaViaOrderApiUseCase.Params): Collector

    suspend fun submitReturnOrder(params: SubmitReturnOrderApiUseCase.Params): Collector

    suspend fun cancelReturnOrder(params: CancelReturnOrderApiUseCase.Params): Collector

    suspend fun verifyReturnOrder(params: VerifyReturnOrderApiUseCase.Params): Collector

    /**
     * Takes no arguments, unlike the pending and details fetches, so the caller cannot filter the
     * history through this call.
     */
    suspend fun fetchReturnOrderHistory(): Collector

    suspend fun fetchPendingReturnOrder(params: FetchPendingReturnOrderApiUseCase.Params): Collector

    suspend fun fetchReturnOrderDetails(params: FetchReturnOrderDetailsApiUseCase.Params): Collector

}
