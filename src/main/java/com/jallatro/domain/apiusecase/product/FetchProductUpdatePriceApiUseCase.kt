/*
 * Requests updated product prices by bundling a customer id, an sbuId and a product details string
 * into Params, passing them to ProductRepository and returning its flow of ApiResult lists.
 */
package com.jallatro.domain.apiusecase.product

import com.jallatro.domain.repository.remote.ProductRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchProductUpdatePriceApiUseCase @Inject constructor(
    private val repository: ProductRepository
) : ApiUseCaseParams<FetchProductUpdatePriceApiUseCase.Params, List<ProductUpdatePriceApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<ProductUpdatePriceApiEntity>>> {
        return repository.fetchProductUpdatePrice(params) as Flow<ApiResult<List<ProductUpdatePriceApiEntity>>>
    }
    /**
     * All three fields are plain Strings. Because productDetails travels as a single string, the
     * caller builds any structure inside it before constructing Params.
     */
    data class Params(
        val customerId: String,
        val sbuId: String,
        val productDetails: String
    )
}
