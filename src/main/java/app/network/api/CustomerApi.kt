/*
 * Declares the Retrofit endpoints for customer records. They create and edit customers, read a
 * profile, search and page through lists, load customer types, and verify a customer. Other calls
 * send a PelneRio request, list customers for a territory, and request a credit limit. Creation
 * and update are form-encoded, with the photo carried as base64 text in a field rather than as a
 * multipart upload. Lookups pass identifiers either as path segments, which must be non-null, or
 * as query parameters, which are dropped when null.
 */
package app.network.api

import com.jallatro.apiresponse.customer.VeldeTorApiResponse
import com.jallatro.apiresponse.customer.CreateCustomerApiResponse
import com.jallatro.apiresponse.customer.CustomerBySrApiResponse
import com.jallatro.apiresponse.customer.CustomerForPaymentApiResponse
import com.jallatro.apiresponse.customer.CustomerListApiResponse
import com.jallatro.apiresponse.customer.CustomerProfileApiResponse
import com.jallatro.apiresponse.customer.PelneRioApiResponse
import com.jallatro.apiresponse.customer.CustomerTypeApiResponse
import com.jallatro.apiresponse.customer.EditCustomerApiResponse
import com.jallatro.apiresponse.customer.VerifyCustomerApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Some return types here are nullable Responses and others are not. Callers of the nullable ones
 * must check the Response itself as well as its body.
 */
interface CustomerApi {

    /**
     * Every field is nullable, and Retrofit leaves null fields out of the form, so only the values
     * supplied reach the server. Flags such as vat_challan_flag, and the AIT percentage and
     * duration, are all sent as plain text, so the caller decides their format.
     */
    @POST("api/common/v2/create-customer")
    @FormUrlEncoded
    suspend fun createCustomer(
        @Field("customer_name") customerName: String?,
        @Field("owner_name") ownerName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("address") address: String?,
        @Field("vat") vatNo: String?,
        @Field("tin") tin: String?,
        @Field("bin_no") bin: String?,
        @Field("vin_no") vin: String?,
        @Field("trade_license_no") tradeLicense: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("customer_type") businessType: String?,
        @Field("area_info") areaInfo: String?,
        @Field("base64") image: String?,
        @Field("original_name") imageName: String?,
        @Field("drug_lic_no") drugLicense: String?,
        @Field("vat_challan_flag") vatChallan: String?,
        @Field("mr_required_flag") mrRequired: String?,
        @Field("ait_challan_flag") aitChallan: String?,
        @Field("ait_pct") aitPct: String?,
        @Field("ait_duration") aitDuration: String?,
        @Field("district_id") districtId: String?,
        @Field("thana_id") thanaId: String?,
        @Field("hq_type") hqType: String?,
        @Field("dist_branch") distBranch: String?,
        @Field("display_code") displayCode: String?
    ): Response<CreateCustomerApiResponse?>
    /**
     * customer_id is a path segment, so a null id makes Retrofit throw IllegalArgumentException
     * before the request. Any non-null value is URL-encoded into the path, with a slash escaped
     * rather than splitting the segment.
     */
    @GET("api/mobile/get-customer-profile/{customer_id}")
    suspend fun fetchCustomerProfile(@Path("customer_id") customerId: String?): Response<CustomerProfileApiResponse>?

    @GET("api/common/v3/search-customer-by-key/{search_keyword}")
    suspend fun searchCustomerByKey(
        @Path("search_keyword") searchKeyword: String?
    ): Response<CustomerListApiResponse>?

    @GET("api/mobile/v2/get-sales-user-wise-all-customer-list")
    suspend fun fetchSalesUserCustomerList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("credit_flag") creditFlag: String?,
        @Query("customer_type") customerType: String?,
        @Query("verification") verification:String?
    ): Response<CustomerListApiResponse?>?

    @GET("api/web/get-sa-wise-customer-type-list")
    suspend fun fetchCustomerType(): Response<CustomerTypeApiResponse>?

    @PUT("api/mobile/activate-verify-customer/{customer_id}")
    suspend fun activateVerifyCustomer(
        @Path("customer_id") customerId: String?
    ): Response<VerifyCustomerApiResponse>?

    @PUT("api/common/customer-release-request")
    @FormUrlEncoded
    suspend fun sendPelneRioRequest(
        @Field("customers") id: String?
    ): Response<PelneRioApiResponse?>?


    @GET("api/common/v2/get-customer-list-for-sr")
    suspend fun fetchCustomerBySr(
        @Query("territoryId") territoryId: String?
    ): Response<CustomerBySrApiResponse>

    /**
     * territoryId is a query parameter. When it is null, Retrofit drops it and the URL carries no
     * territoryId at all.
     */
    @GET("api/common/get-customer-list-for-payment")
    suspend fun fetchCustomerListForPayment(
        @Query("territoryId") territoryId: String?
    ): Response<CustomerForPaymentApiResponse>

    /**
     * Amounts, percentages and dates are all passed as text, so the caller owns their formatting.
     * Retrofit form-encodes each value as given, so a discount of 12.5 is sent as
     * discount_pct=12.5.
     */
    @POST("api/mobile/create-credit-limit-request")
    @FormUrlEncoded
    suspend fun createCreditLimitRequest(
        @Field("customer_id") customerId: String?,
        @Field("territory_id") territoryId: String?,
        @Field("amount") amount: String?,
        @Field("discount_pct") discountPct: String?,
        @Field("applied_type") appliedType: String?,
        @Field("duration") duration: String?,
        @Field("inv_scope") invScope: String?,
        @Field("percentage") percentage: String?,
        @Field("start_date") startDate: String?,
        @Field("valid_date") validDate: String?,
        @Field("prod_limit_status") prodLimitStatus: String?,
        @Field("payment_mode") paymentMode: String?
    ): Response<VeldeTorApiResponse>



    /**
     * customer_id goes in the path and the edited fields go in a form-encoded PUT body. Fields
     * passed as null are not sent at all, and every other field is sent exactly as given.
     */
    @PUT("api/common/update-customer-app/{customer_id}")
    @FormUrlEncoded
    suspend fun updateCustomerApp(
        @Path("customer_id") customerId: String?,
        @Field("display_name") displayName: String?,
        @Field("owner_name") ownerName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("address") address: String?,
        @Field("nid") nid: String?,
        @Field("tin") tin: String?,
        @Field("hq_type") hqType: String?,
        @Field("business_type") businessType: String?,
        @Field("ait_challan") aitChallan: String?,
        @Field("ait_duration") aitDuration: String?,
        @Field("vat_challan") vatChallan: String?,
        @Field("mr_required") mrRequired: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?
    ):Response<EditCustomerApiResponse>

}
