package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase

interface InvoiceRepository {
    suspend fun fetchInvoiceDetails(params: FetchInvoiceDetailsApiUseCase.Params): Collector

    suspend fun cancelInvoice(params: CancelInvoiceApiUseCase.Params): Collector

    /**
     * Shares DeliveryInvoiceWithFullDueApiUseCase.Params with deliveryInvoiceWithFullDue, so
     * callers pick the behaviour by method, not by parameters.
     */
    suspend fun deliveryInvoice(params: DeliveryInvoiceWithFullDueApiUseCase.Params): Collector

    suspend fun deliveryInvoiceWithFullDue(params: DeliveryInvoiceWithFullDueApiUseCase.Params): Collector
}
