/*
 * Implements the collection repository by packing each request's parameters, together with this
 * repository, into a suspend function object. That object is passed to networkBoundResources.load,
 * and the loaded result is converted with mapFlow. The repository itself is handed to each wrapper
 * so the wrapper can reach its fields when invoked. The three payment submissions share one
 * mapper, while the delete, fetch and invoice-details calls each use their own.
 */
package app.remote.coroutine

import app.network.api.CollectionApi
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.domain.repository.remote.CollectionRepository
import app.mapper.ApiResponseMapper
import app.mapper.ResponseMapper2 as InvoiceCollectionDetailsApiMapper
import app.mapper.ResponseMapper
import app.mapping.mapFlow
import app.mapper2.ResponseMapper as PaymentSubmissionApiMapper
import app.versioning.NetworkBoundResources

// Each call runs through networkBoundResources and its result is mapped with the matching mapper.
class CollectionRepositoryImpl(
    val collectionApiService: CollectionApi,
    val galtaTorApiMapper: ApiResponseMapper,
    val deleteGaltaTorApiMapper: ResponseMapper,
    val invoiceCollectionDetailsApiMapper: InvoiceCollectionDetailsApiMapper,
    val paymentSubmissionApiMapper: PaymentSubmissionApiMapper,
    val networkBoundResources: NetworkBoundResources
) : CollectionRepository {
    /**
     * Return types are inferred from mapFlow, so swapping a mapper changes the signature, which
     * must still satisfy the CollectionRepository override.
     */
    override suspend fun collectCustomerPayment(param: CollectCustomerPaymentApiUseCase.Param) =
        networkBoundResources.load(CollectCustomerPaymentSuspend(this,param)).mapFlow(paymentSubmissionApiMapper)

    override suspend fun collectDeliveredInvoicePayment(param: CollectDeliveredInvoicePaymentApiUseCase.Param) =
        networkBoundResources.load(CollectDeliveredInvoicePaymentSuspend(this,param)).mapFlow(paymentSubmissionApiMapper)

    /**
     * Uses the same payment submission mapper as the two calls above, but with a different wrapper
     * class.
     */
    override suspend fun collectInvoicePayment(param: CollectInvoicePaymentApiUseCase.Param) =
        networkBoundResources.load(CollectInvoicePaymentLambda(this,param)).mapFlow(paymentSubmissionApiMapper)

    /**
     * Deletion results go through deleteGaltaTorApiMapper, not the galtaTorApiMapper that
     * fetchGaltaTor below uses.
     */
    override suspend fun deleteGaltaTor(params: DeleteCollectionApiUseCase.Params) =
        networkBoundResources.load(DeleteGaltaTorLambda(this,params)).mapFlow(deleteGaltaTorApiMapper)

    override suspend fun fetchGaltaTor(params: FetchGaltaTorApiUseCase.Params) =
        networkBoundResources.load(FetchGaltaTorLambda(this,params)).mapFlow(galtaTorApiMapper)

    override suspend fun fetchInvoiceCollectionDetails(params: FetchInvoiceCollectionDetailsApiUseCase.Params) =
        networkBoundResources.load(FetchInvoiceCollectionDetailsLambda(this,params)).mapFlow(invoiceCollectionDetailsApiMapper)
}
