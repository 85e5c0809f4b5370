package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase

/**
 * All members suspend and return a Collector. Some take raw String ids instead of a use-case
 * Params type.
 */
interface CustomerRepository {
    suspend fun fetchCustomerProfile(params: FetchCustomerProfileApiUseCase.Params): Collector

    suspend fun createCustomerProfile(params: CreateCustomerApiUseCase.Params): Collector

    suspend fun editCustomerProfile(params: EditCustomerApiUseCase.Params): Collector

    /**
     * A single String, not a list, carries the ids despite the plural name.
     */
    suspend fun sendPelneRioRequest(customerIds: String): Collector

    suspend fun fetchCustomerList(params: FetchCustomerListApiUseCase.Params): Collector

    /**
     * fetchCustomerBySr and fetchCustomerForPayment both take only a territory id String.
     */
    suspend fun fetchCustomerBySr(territoryId: String): Collector

    suspend fun fetchCustomerType(): Collector

    suspend fun searchCustomer(params: SearchCustomerApiUseCase.Params): Collector

    suspend fun fetchCustomerForPayment(territoryId: String): Collector

    suspend fun verifyCustomer(params: VerifyCustomerApiUseCase.Params): Collector

    suspend fun veldeTor(params: VeldeTorApiUseCase.Params): Collector
}
