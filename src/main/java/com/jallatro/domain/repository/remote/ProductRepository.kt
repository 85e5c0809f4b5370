/*
 * Declares product calls that return Flow<Any?>. The product list needs no input, batches are
 * looked up by a productId String, and factor and updated price each take their own use-case
 * Params.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    suspend fun fetchProductList(): Flow<Any?>
    suspend fun fetchProductFactor(params: FetchProductFactorApiUseCase.Params): Flow<Any?>
    suspend fun fetchProductUpdatePrice(params: FetchProductUpdatePriceApiUseCase.Params): Flow<Any?>
    suspend fun fetchProductBatch(productId: String): Flow<Any?>
}
