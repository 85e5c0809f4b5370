/*
 * Declares the Retrofit endpoints for customer payment collection. They record a payment on its
 * own or with an invoice delivery, list a customer's collections, page through payment records
 * with filters, and cancel a collection. The three submission calls share one form layout: mode,
 * amount, document number and date, a base64-encoded attachment with its file name, and bank,
 * branch and account fields. These methods return a non-null Response, so callers check the status
 * and the body.
 */
package app.network.api

import com.jallatro.apiresponse.collection.CollectionDeleteApiResponse
import com.jallatro.apiresponse.collection.GaltaTorApiResponse
import com.jallatro.apiresponse.collection.InvoiceCollectionDetailsApiResponse
import com.jallatro.apiresponse.collection.PaymentSubmissionApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CollectionApi {

    /**
     * amount is an Int here, and Retrofit form-encodes it as its decimal text, so 1500 becomes
     * amount=1500; the other two submission calls take it as a String. Null fields are left out of
     * the form body, so unused bank fields can be passed as null.
     */
    @POST("api/common/v2/receive-payment-from-customer")
    @FormUrlEncoded
    suspend fun receivePaymentFromCustomer(
        @Field("customer_id") customerId: String?,
        @Field("collection_mode") collectionMode: String?,
        @Field("doc_date") documentDate: String?,
        @Field("amount") amount: Int,
        @Field("doc_no") docNo: String?,
        @Field("base64_encoded_file") imageFile: String?,
        @Field("file_original_name") fileName: String?,
        @Field("bank_code") bankCode: String?,
        @Field("branch_code") branchCode: String?,
        @Field("bank_ac_no") bankAcNo: String?
    ): Response<PaymentSubmissionApiResponse>


    /**
     * Sends delivery and payment in one form. invoice_details is a single string, so any structure
     * inside it must already be encoded as text by the caller.
     */
    @POST("api/mobile/save-invoice-delivery-info-with-payment")
    @FormUrlEncoded
    suspend fun saveInvoiceDeliveryWithPayment(
        @Field("invoice_id") invoiceId: String?,
        @Field("invoice_details") invoiceDetails: String?,
        @Field("ds_id") dsId: String?,
        @Field("customer_id") customerId: String?,
        @Field("collection_mode") collectionMode: String?,
        @Field("amount") amount: String?,
        @Field("doc_no") docNo: String?,
        @Field("doc_date") docDate: String?,
        @Field("base64_encoded_file") image: String?,
        @Field("file_original_name") imageName: String?,
        @Field("bank_code") bankCode: String?,
        @Field("branch_code") branchCode: String?,
        @Field("bank_ac_no") bankAcNo: String?
    ): Response<PaymentSubmissionApiResponse>


    /**
     * Carries the same payment fields as saveInvoiceDeliveryWithPayment but has no invoice_details
     * field; only the invoice id ties the payment to the invoice.
     */
    @POST("api/mobile/receive-payment-with-delivered-invoice")
    @FormUrlEncoded
    suspend fun receivePaymentWithDeliveredInvoice(
        @Field("invoice_id") invoiceId: String?,
        @Field("ds_id") dsId: String?,
        @Field("customer_id") customerId: String?,
        @Field("collection_mode") collectionMode: String?,
        @Field("amount") amount: String?,
        @Field("doc_no") docNo: String?,
        @Field("doc_date") docDate: String?,
        @Field("base64_encoded_file") image: String?,
        @Field("file_original_name") imageName: String?,
        @Field("bank_code") bankCode: String?,
        @Field("branch_code") branchCode: String?,
        @Field("bank_ac_no") bankAcNo: String?
    ): Response<PaymentSubmissionApiResponse>

    @GET("api/mobile/get-collection-list/{customerId}/{dsId}")
    suspend fun fetchCollectionList(
        @Path("dsId") dsId: String?,
        @Path("customerId") customerId: String?
    ): Response<InvoiceCollectionDetailsApiResponse>

    /**
     * page and size go into the path, so page 2 and size 20 give get-all-payment-data/2/20. The
     * filters travel as form fields in the POST body, and a null filter is omitted rather than
     * sent empty.
     */
    @POST("api/mobile/get-all-payment-data/{page}/{size}")
    @FormUrlEncoded
    suspend fun getAllPaymentData(
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Field("collection_mode") collectionMood: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("min_amt") minAmt: String?,
        @Field("max_amt") maxAmt: String?,
        @Field("is_verified") isVerified: String?,
        @Field("search_keywords") searchKey: String?
    ): Response<GaltaTorApiResponse>

    /**
     * Cancelling uses a GET, so the id is carried only in the path and no body is sent.
     */
    @GET("api/common/cancel-collection/{id}")
    suspend fun cancelCollection(@Path("id") id: String?): Response<CollectionDeleteApiResponse>

}
