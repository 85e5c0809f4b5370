/*
 * Serves invoice operations by handing a deferred API call to networkBoundResources.networkCall
 * and then passing the result through mapFlow. The mapper is chosen per operation. Each call
 * builder receives this repository together with the use-case params, and apiService is exposed as
 * a public property.
 */
package app.remote.coroutine

import app.network.api.InvoiceApi
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase
import com.jallatro.domain.repository.remote.InvoiceRepository
import stack.HttpStackMapper as InvoiceDetailsApiMapper
import app.mapper2.ResponseMapper
import app.mapper.ResponseMapper2
import app.mapping.mapFlow
import app.versioning.NetworkBoundResources

class InvoiceRepositoryImpl(
    val apiService: InvoiceApi,
    private val invoiceDetailsApiMapper: InvoiceDetailsApiMapper,
    private val cancelInvoiceApiMapper: ResponseMapper2,
    private val deliveryInvoiceApiMapper: ResponseMapper,
    private val networkBoundResources: NetworkBoundResources,
) : InvoiceRepository {
    /**
     * The cancel wrapper gets this repository, the params and a null third argument. It is cast to
     * suspend () -> Any? before networkCall, and its result is mapped by cancelInvoiceApiMapper.
     */
    override suspend fun cancelInvoice(
        params: CancelInvoiceApiUseCase.Params
    ) = networkBoundResources.networkCall(CancelInvoiceLambda(this, params, null) as suspend () -> Any?)
        .mapFlow(cancelInvoiceApiMapper)

    override suspend fun deliveryInvoice(
        params: DeliveryInvoiceWithFullDueApiUseCase.Params
    ) = TODO("Not yet implemented")

    /**
     * The call comes from submitDeliveryInvoice(this, params), not a wrapper constructor, and the
     * flow is mapped by deliveryInvoiceApiMapper.
     */
    override suspend fun deliveryInvoiceWithFullDue(
        params: DeliveryInvoiceWithFullDueApiUseCase.Params
    ) = networkBoundResources.networkCall(submitDeliveryInvoice(this, params))
        .mapFlow(deliveryInvoiceApiMapper)

    /**
     * Details are mapped by invoiceDetailsApiMapper, whose type is imported as an alias of
     * HttpStackMapper.
     */
    override suspend fun fetchInvoiceDetails(
        params: FetchInvoiceDetailsApiUseCase.Params
    ) = networkBoundResources.networkCall(FetchInvoiceDetailsLambda(this, params))
        .mapFlow(invoiceDetailsApiMapper)

}
