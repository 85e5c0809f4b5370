/*
 * Declares the order endpoints: placing and editing orders as form posts, reading details, history
 * and paged pending-review lists, and acting on orders either one at a time by path id or in bulk
 * through a query string of ids. Retrofit leaves a nullable field out of the form body when its
 * value is null, which makes those parameters optional on the wire. Non-null String fields are
 * always sent, even when they are empty.
 */
package app.network.api

import com.jallatro.apiresponse.order.CustomerPendingOrderApiResponse
import com.jallatro.apiresponse.order.OrderDetailsApiResponse
import com.jallatro.apiresponse.order.OrderHistoryApiResponse
import com.jallatro.apiresponse.order.OrderSpecialDiscountApiResponse
import com.jallatro.apiresponse.order.PendingReviewOrderApiResponse
import com.jallatro.apiresponse.order.PlaceRegularOrderApiResponse
import com.jallatro.apiresponse.order.RegularOrderCancelApiResponse
import com.jallatro.apiresponse.order.RegularOrderRejectApiResponse
import com.jallatro.apiresponse.order.RegularOrderVerificationApiResponse
import com.jallatro.apiresponse.order.RegularOrderVerificationCancelApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * order_detail is one string, so line items must be serialized before the call. deliveryDate,
     * latitude, longitude and appVersion are nullable: a call without a location sends no latitude
     * or longitude key at all.
     */
    @FormUrlEncoded
    @POST("api/mobile/create-order")
    suspend fun placeOrder(
        @Field("customer_id") customerId: String,
        @Field("sbu_id") sbuId: String,
        @Field("order_detail") orderDetails: String,
        @Field("delivery_address") address: String,
        @Field("order_note") note: String,
        @Field("sales_area_id") areaId: String,
        @Field("est_delivery_date") deliveryDate: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("phone") phone: String,
        @Field("app_version") appVersion: String?
    ): Response<PlaceRegularOrderApiResponse>

    @GET("api/mobile/v2/get-order-details/{order_id}")
    suspend fun getOrderDetails(
        @Path("order_id") orderId: String
    ): Response<OrderDetailsApiResponse>

    /**
     * Paging travels as the page and size fields, and Retrofit turns each Int into its decimal
     * text. Every filter is nullable, so passing null for all five sends only page and size.
     */
    @FormUrlEncoded
    @POST("api/mobile/get-pending-review-order-list")
    suspend fun getPendingReviewOrders(
        @Field("order_status") orderStatus: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("keyword") keyword: String?,
        @Field("territory_id") territoryId: String?,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): Response<PendingReviewOrderApiResponse>

    @PUT("api/mobile/review-selected-pending-order/{order_id}")
    suspend fun reviewPendingOrder(
        @Path("order_id") orderId: String
    ): Response<RegularOrderVerificationApiResponse>

    @PUT("api/mobile/cancel-order-verification/{order_id}")
    suspend fun cancelOrderVerification(
        @Path("order_id") orderId: String
    ): Response<RegularOrderVerificationCancelApiResponse>

    @GET("api/web/cancel-order/{order_id}")
    suspend fun cancelOrder(
        @Path("order_id") orderId: String
    ): Response<RegularOrderCancelApiResponse>

    @FormUrlEncoded
    @POST("api/mobile/get-order-offer")
    suspend fun fetchOrderSpecialDiscount(
        @Field("amount") amount: String
    ): Response<OrderSpecialDiscountApiResponse>

    /**
     * Differs from placeOrder: the area goes under territory_id rather than sales_area_id, the
     * note may be null while deliveryDate is required, and no phone or location is sent. Both
     * calls map the reply to PlaceRegularOrderApiResponse.
     */
    @FormUrlEncoded
    @PUT("api/mobile/edit-order")
    suspend fun editOrder(
        @Field("order_id") orderId: String,
        @Field("customer_id") customerId: String,
        @Field("order_detail") orderDetails: String,
        @Field("delivery_address") address: String,
        @Field("order_note") note: String?,
        @Field("territory_id") areaId: String,
        @Field("est_delivery_date") deliveryDate: String
    ): Response<PlaceRegularOrderApiResponse>

    @GET("api/mobile/check-customer-pending-order/{customer_id}")
    suspend fun getCustomerPendingOrder(
        @Path("customer_id") customerId: String
    ): Response<CustomerPendingOrderApiResponse>

    /**
     * All ids travel in one orders query parameter, and Retrofit URL-encodes that value. The
     * caller must join several ids into this one string.
     */
    @GET("api/web/v2/multiple-order-cancellation")
    suspend fun rejectMultipleOrders(
        @Query("orders") ordersId: String
    ): Response<RegularOrderRejectApiResponse>

    /**
     * Takes the same query shape as rejectMultipleOrders. It returns the same response type as
     * reviewPendingOrder, so single and bulk verification parse alike.
     */
    @GET("api/web/v2/verify-selected-order")
    suspend fun verifyOrders(
        @Query("orders") ordersId: String
    ): Response<RegularOrderVerificationApiResponse>

    /**
     * Uses the same filters and paging as getPendingReviewOrders, without territory_id.
     */
    @FormUrlEncoded
    @POST("api/mobile/all-order-history-detail")
    suspend fun getOrderHistory(
        @Field("order_status") orderStatus: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("keyword") keyword: String?,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): Response<OrderHistoryApiResponse>

}
