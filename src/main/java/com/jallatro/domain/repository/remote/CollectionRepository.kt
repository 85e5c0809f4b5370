package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase

/**
 * Every call is a suspend function returning a Collector, so it must run inside a coroutine.
 */
interface CollectionRepository {
    suspend fun fetchGaltaTor(params: FetchGaltaTorApiUseCase.Params): Collector

    /**
     * Callers using named arguments must write deleteParams here, not params as elsewhere in this
     * interface.
     */
    suspend fun deleteGaltaTor(deleteParams: DeleteCollectionApiUseCase.Params): Collector

    suspend fun collectCustomerPayment(params: CollectCustomerPaymentApiUseCase.Param): Collector

    suspend fun fetchInvoiceCollectionDetails(params: FetchInvoiceCollectionDetailsApiUseCase.Params): Collector

    suspend fun collectInvoicePayment(params: CollectInvoicePaymentApiUseCase.Param): Collector

    suspend fun collectDeliveredInvoicePayment(params: CollectDeliveredInvoicePaymentApiUseCase.Param): Collector
}
