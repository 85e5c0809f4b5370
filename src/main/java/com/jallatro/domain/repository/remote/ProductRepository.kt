package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase

interface ProductRepository {
    suspend fun fetchProductList(): Collector
    suspend fun fetchProductFactor(params: FetchProductFactorApiUseCase.Params): Collector
    suspend fun fetchProductUpdatePrice(params: FetchProductUpdatePriceApiUseCase.Params): Collector
    /**
     * Takes the product id as a plain String rather than a Params object, unlike the two calls
     * above.
     */
    suspend fun fetchProductBatch(productId: String): Collector
}
