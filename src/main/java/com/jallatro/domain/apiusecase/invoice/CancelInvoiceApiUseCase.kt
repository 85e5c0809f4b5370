/*
 * Passes an invoice cancellation request to the invoice repository and returns its flow of API
 * results unchanged.
 */
package com.jallatro.domain.apiusecase.invoice

import app.flow.Collector
import com.jallatro.domain.repository.remote.InvoiceRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.invoice.CancelInvoiceApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class CancelInvoiceApiUseCase @Inject constructor(
    private val repository: InvoiceRepository
): ApiUseCaseParams<CancelInvoiceApiUseCase.Params, CancelInvoiceApiEntity> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<CancelInvoiceApiEntity>> = repository.cancelInvoice(params) as Flow<ApiResult<CancelInvoiceApiEntity>>

    /**
     * All four values travel as strings, so any number parsing or formatting of netPayable is left
     * outside this class.
     */
    data class Params(
        val invoiceId: String,
        val netPayable: String,
        val note: String,
        val invoiceDetails: String
    )
}
