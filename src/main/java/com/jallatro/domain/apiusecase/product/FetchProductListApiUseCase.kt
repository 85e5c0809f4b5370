/*
 * Fetches the full product list with no input, delegating to ProductRepository and exposing its
 * flow of ApiResult values as a list of ProductListApiEntity.
 */
package com.jallatro.domain.apiusecase.product

import com.jallatro.domain.repository.remote.ProductRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.product.ProductListApiEntity
import javax.inject.Inject
import result.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchProductListApiUseCase @Inject constructor(
    private val repository: ProductRepository
) : ApiUseCaseNonParams<List<ProductListApiEntity>> {

    /**
     * Takes no arguments because the class implements ApiUseCaseNonParams rather than
     * ApiUseCaseParams.
     */
    override suspend fun execute(): Flow<ApiResult<List<ProductListApiEntity>>> {
        return repository.fetchProductList() as Flow<ApiResult<List<ProductListApiEntity>>>
    }
}
