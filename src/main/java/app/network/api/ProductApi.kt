/*
 * Declares product lookups: the products for a customer by factor, the batch list for a product
 * id, the full searchable product list, and a form post that asks for offers on a customer's
 * products. Each call is independent of the others and returns a Retrofit Response for the caller
 * to check.
 */
package app.network.api

import com.jallatro.apiresponse.product.ProductBatchApiResponse
import com.jallatro.apiresponse.product.ProductFactorApiResponse
import com.jallatro.apiresponse.product.ProductListApiResponse
import com.jallatro.apiresponse.product.ProductUpdatePriceApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProductApi {

    @GET("api/web/customer-prod-list-by-factor/{customerId}")
    suspend fun getProductsByFactor(
        @Path("customerId") customerId: String
    ): Response<ProductFactorApiResponse>

    @GET("api/common/get-product-batch-list/{productId}")
    suspend fun getProductBatches(
        @Path("productId") productId: String
    ): Response<ProductBatchApiResponse>

    /**
     * prod_details is a single string, so the product lines must be serialized before the call.
     */
    @FormUrlEncoded
    @POST("api/web/v2/find-product-offer")
    suspend fun findProductOffer(
        @Field("customer_id") customerId: String,
        @Field("sbu_id") sbuId: String,
        @Field("prod_details") productDetails: String
    ): Response<ProductUpdatePriceApiResponse>

    @GET("api/web/v2/search-product-data-list")
    suspend fun fetchProductList(): Response<ProductListApiResponse>

}
