/*
 * Declares two Retrofit endpoints for delivered invoices: a paged, filtered history fetched by
 * POST, and a plain GET for pending deliveries.
 */
package app.network.api

import com.jallatro.apiresponse.delivery.DeliveryHistoryApiResponse
import com.jallatro.apiresponse.delivery.PendingDeliveryListApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryApi {

    /**
     * page and size fill the path, so 0 and 10 give delivered-invoice-list/0/10. The status,
     * amount, date and keyword filters are form fields, omitted when null.
     */
    @POST("api/mobile/delivered-invoice-list/{page}/{size}")
    @FormUrlEncoded
    suspend fun fetchDeliveredInvoiceList(
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Field("invoice_status") invoiceStatus: String?,
        @Field("min_amt") minAmt: String?,
        @Field("max_amt") maxAmt: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("search_keywords") searchKey: String?
    ): Response<DeliveryHistoryApiResponse?>?

    @GET("api/mobile/pending-delivered-invoice-list")
    suspend fun fetchPendingDeliveryList(): Response<PendingDeliveryListApiResponse?>?

}
