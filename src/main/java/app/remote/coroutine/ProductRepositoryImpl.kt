package app.remote.coroutine

import app.network.api.ProductApi
import batchmapper.ProductBatchApiMapper
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.repository.remote.ProductRepository
import mapper.ProductFactorApiMapper
import mapper.ProductListApiMapper
import mapper.ProductUpdatePriceApiMapper
import mapping.mapFlow
import app.versioning.NetworkBoundResources

/**
 * Each fetch wraps one ProductApi call in networkBoundResources and maps the resulting flow with
 * its own mapper.
 */
class ProductRepositoryImpl(
    private val apiService: ProductApi,
    private val productListApiMapper: ProductListApiMapper,
    private val productFactorApiMapper: ProductFactorApiMapper,
    private val productUpdatePriceApiMapper: ProductUpdatePriceApiMapper,
    private val productBatchApiMapper: ProductBatchApiMapper,
    private val networkBoundResources: NetworkBoundResources
) : ProductRepository {

   override suspend fun fetchProductList(): Flow<Resource<List<Product>?>> {
       // The call is passed as a block, so networkBoundResources decides when and whether the
       // request runs.
       val resp = networkBoundResources.invoke { apiService.fetchProductAll() }
       return resp.mapFlow(productListApiMapper)
   }

   override suspend fun fetchProductFactor(params: FetchProductFactorApiUseCase.Params): Flow<Resource<List<ProductFactorItem>?>> {
       val resp = networkBoundResources.invoke { apiService.fetchProductFactor(params.id) }
       return resp.mapFlow(productFactorApiMapper)
   }

   override suspend fun fetchProductUpdatePrice(params: FetchProductUpdatePriceApiUseCase.Params): Flow<Resource<List<ProductUpdatePrice>?>> {
       // customerId, sbuId and productDetails are read when the block runs, not when the method is
       // entered.
       val resp = networkBoundResources.invoke { apiService.findProductOffer(params.customerId, params.sbuId, params.productDetails) }
       return resp.mapFlow(productUpdatePriceApiMapper)
   }

   /**
    * argument is forwarded unchanged as the batch query.
    */
   override suspend fun fetchProductBatch(argument: String): Flow<Resource<List<ProductBatch>?>> {
       val resp = networkBoundResources.invoke { apiService.fetchProductBatch(argument) }
       return resp.mapFlow(productBatchApiMapper)
   }
}
