/*
 * Sends a full-due delivery request for an invoice to the invoice repository and returns its flow
 * of results, whose success payload is a plain string.
 */
package com.jallatro.domain.apiusecase.invoice

import app.flow.Collector
import com.jallatro.domain.repository.remote.InvoiceRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class DeliveryInvoiceWithFullDueApiUseCase @Inject constructor(
    private val repository: InvoiceRepository
): ApiUseCaseParams<DeliveryInvoiceWithFullDueApiUseCase.Params, String> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<String>> = repository.deliveryInvoiceWithFullDue(params) as Flow<ApiResult<String>>

    /**
     * Both fields go to the repository as strings and are not validated here.
     */
    data class Params(
        val invoiceId: String,
        val invoiceDetails: String
    )
}
