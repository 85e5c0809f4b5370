/*
 * Serves product data by pairing each ProductApi call with its own response mapper. Every fetch
 * method hands its API call as a lambda to networkBoundResources instead of calling it directly.
 * It then converts the resulting flow through mapFlow, using the mapper that matches that
 * endpoint. No state is shared between calls beyond the injected dependencies.
 */
package app.remote.coroutine

import app.network.api.ProductApi
import app.remote.ApiResponseMapper as ProductBatchApiMapper
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.repository.remote.ProductRepository
import app.mapper.ApiResponseMapper as ProductFactorApiMapper
import app.mapper.ResponseMapper as ProductListApiMapper
import app.mapper.ResponseMapper2 as ProductUpdatePriceApiMapper
import app.mapping.mapFlow
import app.versioning.NetworkBoundResources
import kotlinx.coroutines.flow.Flow

/**
 * The mapper parameter types are import aliases, and two of them are same-named classes from
 * different packages: the batch mapper is app.remote.ApiResponseMapper, while the factor mapper is
 * app.mapper.ApiResponseMapper, so the two are not interchangeable.
 */
class ProductRepositoryImpl(
    val apiService: ProductApi,
    private val productListApiMapper: ProductListApiMapper,
    private val productFactorApiMapper: ProductFactorApiMapper,
    private val productUpdatePriceApiMapper: ProductUpdatePriceApiMapper,
    private val productBatchApiMapper: ProductBatchApiMapper,
    private val networkBoundResources: NetworkBoundResources
) : ProductRepository {

   override suspend fun fetchProductList(): Flow<Any?> {
       val resp = networkBoundResources.invoke { apiService.fetchProductList() }
       return resp.mapFlow(productListApiMapper)
   }

   override suspend fun fetchProductFactor(params: FetchProductFactorApiUseCase.Params): Flow<Any?> {
       val resp = networkBoundResources.invoke { apiService.getProductsByFactor(params.customerId) }
       return resp.mapFlow(productFactorApiMapper)
   }

   override suspend fun fetchProductUpdatePrice(params: FetchProductUpdatePriceApiUseCase.Params): Flow<Any?> {
       // productDetails is forwarded unchanged after customerId and sbuId, so the argument order
       // must match findProductOffer.
       val resp = networkBoundResources.invoke { apiService.findProductOffer(params.customerId, params.sbuId, params.productDetails) }
       return resp.mapFlow(productUpdatePriceApiMapper)
   }

   override suspend fun fetchProductBatch(argument: String): Flow<Any?> {
       val resp = networkBoundResources.invoke { apiService.getProductBatches(argument) }
       return resp.mapFlow(productBatchApiMapper)
   }
}
