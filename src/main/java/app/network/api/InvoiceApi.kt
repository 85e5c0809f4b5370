/*
 * Declares the Retrofit calls that record an invoice's delivery outcome, either cancelled or
 * delivered with the full amount due, and that fetch a pending invoice's details. Both saves are
 * url-encoded form POSTs keyed by invoice id.
 */
package app.network.api

import com.jallatro.apiresponse.invoice.CancelInvoiceApiResponse
import com.jallatro.apiresponse.invoice.DeliveryInvoiceApiResponse
import com.jallatro.apiresponse.invoice.InvoiceDetailsApiResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvoiceApi {

    /**
     * invoice_details and net_payable_amount are plain strings, so the caller has to serialize the
     * line items and format the amount before making the call.
     */
    @FormUrlEncoded
    @POST("api/mobile/save-cancel-invoice-delivery-info")
    suspend fun saveCancelInvoiceDeliveryInfo(
        @Field("invoice_id") invoiceId: String,
        @Field("invoice_details") invDetails: String,
        @Field("net_payable_amount") amount: String,
        @Field("note") note: String
    ): Response<CancelInvoiceApiResponse>

    @FormUrlEncoded
    @POST("api/mobile/save-invoice-delivery-info-with-full-due")
    suspend fun saveDeliveryInfoWithFullDue(
        @Field("invoice_id") invoiceId: String,
        @Field("invoice_details") invDetails: String
    ): Response<DeliveryInvoiceApiResponse>

    @GET("api/mobile/v2/pending-deliver-invoice-details/{invoice_id}")
    suspend fun fetchPendingDeliveryInvoiceDetails(
        @Path("invoice_id") invoiceId: String
    ): Response<InvoiceDetailsApiResponse>
}
