/*
 * Declares remote payment-collection calls: fetching and deleting GaltaTor records, reading
 * invoice collection details, and collecting customer, invoice and delivered-invoice payments.
 * Results arrive as Flows of Any?, so type checks are left to the collector.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Every call is a suspend function returning a Flow, so it must run inside a coroutine.
 */
interface CollectionRepository {
    suspend fun fetchGaltaTor(params: FetchGaltaTorApiUseCase.Params): Flow<Any?>

    /**
     * This takes DeleteCollectionApiUseCase.Params rather than a GaltaTor-named type, so the
     * delete and the fetch use different Params.
     */
    suspend fun deleteGaltaTor(deleteParams: DeleteCollectionApiUseCase.Params): Flow<Any?>

    /**
     * The three collect calls use use-case types named Param, in the singular, unlike the Params
     * types used by the other calls here.
     */
    suspend fun collectCustomerPayment(params: CollectCustomerPaymentApiUseCase.Param): Flow<Any?>

    suspend fun fetchInvoiceCollectionDetails(params: FetchInvoiceCollectionDetailsApiUseCase.Params): Flow<Any?>

    suspend fun collectInvoicePayment(params: CollectInvoicePaymentApiUseCase.Param): Flow<Any?>

    suspend fun collectDeliveredInvoicePayment(params: CollectDeliveredInvoicePaymentApiUseCase.Param): Flow<Any?>
}
