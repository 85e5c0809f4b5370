/*
 * Declares remote invoice calls: a details fetch, a cancel and two delivery calls, each returning
 * a Flow of Any?.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase
import kotlinx.coroutines.flow.Flow

interface InvoiceRepository {
    suspend fun fetchInvoiceDetails(params: FetchInvoiceDetailsApiUseCase.Params): Flow<Any?>

    suspend fun cancelInvoice(params: CancelInvoiceApiUseCase.Params): Flow<Any?>

    /**
     * This shares DeliveryInvoiceWithFullDueApiUseCase.Params with deliveryInvoiceWithFullDue, so
     * one Params value fits either call.
     */
    suspend fun deliveryInvoice(params: DeliveryInvoiceWithFullDueApiUseCase.Params): Flow<Any?>

    suspend fun deliveryInvoiceWithFullDue(params: DeliveryInvoiceWithFullDueApiUseCase.Params): Flow<Any?>
}
