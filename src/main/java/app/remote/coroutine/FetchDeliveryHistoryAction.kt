/*
 * Requests a page of delivered invoices from the delivery API service, forwarding page, size,
 * status, amount range, date range and keyword positionally.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase

suspend fun FetchDeliveryHistoryAction(repository: DeliveryRepositoryImpl, params: FetchDeliveryHistoryApiUseCase.Params) = repository.deliveryApiService.fetchDeliveredInvoiceList(
    params.page,
    params.size,
    params.invoiceStatus,
    params.minAmount,
    params.maxAmount,
    params.fromDate,
    params.toDate,
    params.keyword
)
