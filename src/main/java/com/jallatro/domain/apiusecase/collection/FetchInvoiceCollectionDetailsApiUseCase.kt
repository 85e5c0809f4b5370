/*
 * Fetches invoice collection details for one customer by passing the params straight to the
 * collection repository and returning its flow, cast to ApiResult wrapping a list of detail
 * entities; nothing is validated or mapped here.
 */
package com.jallatro.domain.apiusecase.collection

import app.flow.Collector
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchInvoiceCollectionDetailsApiUseCase @Inject constructor(private val repository: CollectionRepository):
    ApiUseCaseParams<FetchInvoiceCollectionDetailsApiUseCase.Params, List<InvoiceCollectionDetailsApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<InvoiceCollectionDetailsApiEntity>>> = repository.fetchInvoiceCollectionDetails(params) as Flow<ApiResult<List<InvoiceCollectionDetailsApiEntity>>>

    /**
     * Both ids go to the repository as given; execute does not check them for emptiness.
     */
    data class Params(val dsId: String, val customerId: String)
}
