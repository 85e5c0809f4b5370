/*
 * Asks the invoice repository for one invoice's details and returns its flow of API results
 * without mapping them.
 */
package com.jallatro.domain.apiusecase.invoice

import app.flow.Collector
import com.jallatro.domain.repository.remote.InvoiceRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchInvoiceDetailsApiUseCase @Inject constructor(
    private val repository: InvoiceRepository
): ApiUseCaseParams<FetchInvoiceDetailsApiUseCase.Params, InvoiceDetailsApiEntity> {
    /**
     * The repository method is called each time execute runs, and no result is cached here between
     * calls.
     */
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<InvoiceDetailsApiEntity>> = repository.fetchInvoiceDetails(params) as Flow<ApiResult<InvoiceDetailsApiEntity>>

    data class Params(val invoiceId: String)
}
