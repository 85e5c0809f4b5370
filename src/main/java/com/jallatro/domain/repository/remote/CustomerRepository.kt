/*
 * Declares remote customer calls: profile fetch, create and edit, listing, search, type lookup,
 * verification, VeldeTor, and PelneRio requests. Results are Flows of Any?, so casting is left to
 * whoever collects them.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. Some take raw String ids instead of a use-case
 * Params type.
 */
interface CustomerRepository {
    suspend fun fetchCustomerProfile(params: FetchCustomerProfileApiUseCase.Params): Flow<Any?>

    suspend fun createCustomerProfile(params: CreateCustomerApiUseCase.Params): Flow<Any?>

    suspend fun editCustomerProfile(params: EditCustomerApiUseCase.Params): Flow<Any?>

    /**
     * This takes one plain String rather than a use-case Params type.
     */
    suspend fun sendPelneRioRequest(customerIds: String): Flow<Any?>

    suspend fun fetchCustomerList(params: FetchCustomerListApiUseCase.Params): Flow<Any?>

    /**
     * territoryId is nullable here and in fetchCustomerForPayment, and what a null selects is left
     * to the implementation.
     */
    suspend fun fetchCustomerBySr(territoryId: String?): Flow<Any?>

    suspend fun fetchCustomerType(): Flow<Any?>

    suspend fun searchCustomer(params: SearchCustomerApiUseCase.Params): Flow<Any?>

    suspend fun fetchCustomerForPayment(territoryId: String?): Flow<Any?>

    suspend fun verifyCustomer(params: VerifyCustomerApiUseCase.Params): Flow<Any?>

    suspend fun veldeTor(params: VeldeTorApiUseCase.Params): Flow<Any?>
}
