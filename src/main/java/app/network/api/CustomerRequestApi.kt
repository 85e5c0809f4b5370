/*
 * Declares suspend Retrofit calls for reviewing customer requests: it lists pending customers,
 * releases, credit-limit, update and review requests, then verifies or rejects them by customer
 * id. Each call returns a Retrofit Response. An HTTP error status therefore comes back as a value
 * that the caller checks with isSuccessful, not as an exception, and the body is null in that
 * case.
 */
package app.network.api

import com.jallatro.apiresponse.customer.PelneRioApiResponse
import com.jallatro.apiresponse.reviewrequest.CreditLimitRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.CreditLimitRequestDetailsApiResponse
import com.jallatro.apiresponse.reviewrequest.TelneRioApiResponse
import com.jallatro.apiresponse.reviewrequest.PelneRioRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.CustomerUpdateRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.RejectCreditLimitRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.ReviewRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.VerifyAllPendingCustomerRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.VerifyCreditLimitRequestApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomerRequestApi {
    @GET("api/mobile/credit-limit-detail/{customer_id}")
    suspend fun getCreditLimitRequestDetails(
        @Path("customer_id") customerId: String
    ): Response<CreditLimitRequestDetailsApiResponse>

    @GET("api/web/pending-customer-list")
    suspend fun getPendingCustomerList(): Response<TelneRioApiResponse>

    @GET("api/web/pending-release-list")
    suspend fun getPendingReleaseList(): Response<PelneRioRequestApiResponse>

    /**
     * Both values go out in an application/x-www-form-urlencoded body. Because customers is a
     * single string, the caller must join several ids into one value before the call.
     */
    @FormUrlEncoded
    @PUT("api/common/v2/customer-release-request-verify-all")
    suspend fun verifyAllCustomerReleases(
        @Field("customers") customers: String,
        @Field("assign_area_id") assignAreaId: String
    ): Response<PelneRioApiResponse>

    @GET("api/web/reject-credit-limit/{customer_id}")
    suspend fun rejectCreditLimit(
        @Path("customer_id") customerId: String
    ): Response<RejectCreditLimitRequestApiResponse>

    /**
     * No body is sent, so the customer id in the path is the only input. Retrofit URL-encodes path
     * values, so a "/" inside an id is sent as %2F rather than splitting the path.
     */
    @PUT("api/web/verify-credit-limit/{customer_id}")
    suspend fun verifyCreditLimit(
        @Path("customer_id") customerId: String
    ): Response<VerifyCreditLimitRequestApiResponse>

    @GET("api/web/credit-limit-req-list")
    suspend fun fetchCreditLimitRequest(): Response<CreditLimitRequestApiResponse>

    @GET("api/web/customer-update-pending-list")
    suspend fun fetchCustomerUpdateRequest(): Response<CustomerUpdateRequestApiResponse>

    @GET("api/web/v2/verify-for-pending-request-list")
    suspend fun fetchReviewRequest(): Response<ReviewRequestApiResponse>

    /**
     * This PUT takes no parameters at all, so the server alone decides which pending customers it
     * verifies.
     */
    @PUT("api/mobile/activate-verify-all-customers")
    suspend fun verifyAllPendingCustomerRequest(
    ): Response<VerifyAllPendingCustomerRequestApiResponse>
}
