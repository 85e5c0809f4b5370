/*
 * Declares the contract for return-order calls. Each takes one Params type from the returns
 * package or nothing, and returns a Flow of Any?, so collectors must check or cast items and allow
 * null. Creating, updating, submitting, cancelling and verifying a return are separate calls, and
 * the interface enforces no order between them.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * Remote return-order operations. Each suspends and returns a Flow.
 */
interface ReturnRepository{

    suspend fun bradeFenOrder(params: BradeFenOrderApiUseCase.Params): Flow<Any?>

    /**
     * Updating a draft and creating one through pelvaViaOrder use different Params types.
     */
    suspend fun updateNorvaVioOrder(params: UpdatePelvaViaOrderApiUseCase.Params): Flow<Any?>

    suspend fun pelvaViaOrder(params: PelvaViaOrderApiUseCase.Params): Flow<Any?>

    suspend fun submitReturnOrder(params: SubmitReturnOrderApiUseCase.Params): Flow<Any?>

    suspend fun cancelReturnOrder(params: CancelReturnOrderApiUseCase.Params): Flow<Any?>

    suspend fun verifyReturnOrder(params: VerifyReturnOrderApiUseCase.Params): Flow<Any?>

    /**
     * Unlike the pending and details reads, the history read has no Params, so the caller does not
     * choose what it covers through this call.
     */
    suspend fun fetchReturnOrderHistory(): Flow<Any?>

    suspend fun fetchPendingReturnOrder(params: FetchPendingReturnOrderApiUseCase.Params): Flow<Any?>

    suspend fun fetchReturnOrderDetails(params: FetchReturnOrderDetailsApiUseCase.Params): Flow<Any?>

}
