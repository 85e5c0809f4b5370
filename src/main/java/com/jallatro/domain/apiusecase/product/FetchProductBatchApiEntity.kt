/*
 * Fetches product batches for a string key by passing it straight to ProductRepository and
 * returning the repository's flow of ApiResult values, typed as a list of ProductBatchApiEntity.
 */
package com.jallatro.domain.apiusecase.product

import com.jallatro.domain.repository.remote.ProductRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.product.ProductBatchApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchProductBatchApiEntity @Inject constructor(
    private val repository: ProductRepository
) : ApiUseCaseParams<String, List<ProductBatchApiEntity>> {

    override suspend fun execute(params: String): Flow<ApiResult<List<ProductBatchApiEntity>>> {
        // Generic arguments are erased at runtime, so this cast checks only that the repository
        // returned a Flow.
        return repository.fetchProductBatch(params) as Flow<ApiResult<List<ProductBatchApiEntity>>>
    }
}
