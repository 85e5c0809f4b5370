/*
 * Wraps one fetchCollectionList request as a no-argument suspend function. It passes the stored
 * dsId and customerId in that order.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase

class FetchInvoiceCollectionDetailsLambda(
    private val service: CollectionRepositoryImpl,
    private val params: FetchInvoiceCollectionDetailsApiUseCase.Params
) : suspend () -> Any?  {
     override suspend operator fun invoke() = service.collectionApiService.fetchCollectionList(
        params.dsId,params.customerId
    )
}
