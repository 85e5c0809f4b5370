/*
 * Declares the return-order endpoints. A return can be drafted, submitted, read back by its return
 * id, updated through its return invoice id, or cancelled or rejected. A separate form post
 * creates a return order from a return invoice number. Draft, submit, create and update all map to
 * BradeFenOrderApiResponse, so callers read those four results through one type.
 */
package app.network.api

import com.jallatro.apiresponse.returns.PendingReturnOrderApiResponse
import com.jallatro.apiresponse.returns.BradeFenOrderApiResponse
import com.jallatro.apiresponse.returns.ReturnHistoryApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderCancelApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderDetailsApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderVerifyApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReturnOrderApi {

    @FormUrlEncoded
    @POST("api/web/v2/draft-product-return")
    suspend fun draftProductReturn(
        @Field("customer_id") customerId: String,
        @Field("return_reason") returnReason: String,
        @Field("inv_detail") invDetails: String,
        @Field("sales_area_id") salesAreaId: String
    ): Response<BradeFenOrderApiResponse>

    /**
     * No body is sent, so the return id in the path is the only input.
     */
    @PUT("api/web/submit-product-return/{return_id}")
    suspend fun submitProductReturn(
        @Path("return_id") id: String
    ): Response<BradeFenOrderApiResponse>

    @GET("api/web/get-product-return-detail/{return_id}")
    suspend fun getReturnOrderDetails(
        @Path("return_id") id: String
    ): Response<ReturnOrderDetailsApiResponse>

    /**
     * Uses the same method and path as cancelReturnRequest. Only the form key differs: comment
     * here, discard_reason there, and each call maps the reply to its own response type.
     */
    @FormUrlEncoded
    @PUT("api/common/cancel-product-return-request/{return_id}")
    suspend fun rejectReturnRequest(
        @Path("return_id") id: String,
        @Field("comment") note: String
    ): Response<ReturnOrderVerifyApiResponse>

    @FormUrlEncoded
    @PUT("api/common/cancel-product-return-request/{return_id}")
    suspend fun cancelReturnRequest(
        @Path("return_id") id: String,
        @Field("discard_reason") note: String
    ): Response<ReturnOrderCancelApiResponse>

    /**
     * order_detail carries all product lines as one serialized string. Every field is non-null, so
     * all seven keys are always sent.
     */
    @FormUrlEncoded
    @POST("api/web/create-return-order")
    suspend fun bradeFenOrder(
        @Field("retinv_no") returnInvNo: String,
        @Field("customer_id") customerId: String,
        @Field("sbu_id") sbuId: String,
        @Field("order_detail") productDetails: String,
        @Field("delivery_address") deliveryAddress: String,
        @Field("order_note") note: String,
        @Field("sales_area_id") territoryId: String
    ): Response<BradeFenOrderApiResponse>

    @FormUrlEncoded
    @POST("api/web/update-return-invoice-info")
    suspend fun updateReturnInvoice(
        @Field("ret_inv_id") returnInvId: String,
        @Field("return_reason") returnReason: String,
        @Field("ret_inv_details") returnDetails: String
    ): Response<BradeFenOrderApiResponse>

    @GET("api/mobile/get-product-return-customer-list")
    suspend fun fetchReturnOrderHistory(): Response<ReturnHistoryApiResponse>

    /**
     * The role id sits in the path, so the pending list the server returns depends on the role
     * passed.
     */
    @GET("api/mobile/unverified-product-return-customer-list/{role_id}")
    suspend fun getPendingReturnOrders(
        @Path("role_id") role: String
    ): Response<PendingReturnOrderApiResponse>
}
