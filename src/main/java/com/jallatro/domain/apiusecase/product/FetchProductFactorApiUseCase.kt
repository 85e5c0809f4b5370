/*
 * Requests product factor records for one customer: execute hands its whole Params object, not
 * just the id, to ProductRepository and returns the resulting flow of ApiResult lists unchanged.
 */
package com.jallatro.domain.apiusecase.product

import com.jallatro.domain.repository.remote.ProductRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.product.ProductFactorApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchProductFactorApiUseCase @Inject constructor(
    private val repository: ProductRepository
) : ApiUseCaseParams<FetchProductFactorApiUseCase.Params, List<ProductFactorApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<ProductFactorApiEntity>>> {
        return repository.fetchProductFactor(params) as Flow<ApiResult<List<ProductFactorApiEntity>>>
    }
    /**
     * Wraps the customer id; as a data class, two Params with equal ids compare equal.
     */
    data class Params(val customerId: String)
}
