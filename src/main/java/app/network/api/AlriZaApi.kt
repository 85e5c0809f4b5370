/*
 * Declares the Retrofit endpoints for daily call record work. They read a user's status and visit
 * summaries for a date, verify or cancel entries, and record a visit with location, note, PelnoBex
 * and companion fields. Other calls load the AlriZa history, the PelnoBex list and the territory
 * list, change the doctor on an entry, and delete a promo requisition. Every method is a suspend
 * call, and its relative path is resolved against the client's base URL. Each returns a Response,
 * so an HTTP error status arrives as a Response with a null body and an error body, while a
 * network failure still throws.
 */
package app.network.api

import com.jallatro.apiresponse.alriza.CancelVisitDoctorApiResponse
import com.jallatro.apiresponse.alriza.ChangeDoctorApiResponse
import com.jallatro.apiresponse.alriza.AlriZaApiResponse
import com.jallatro.apiresponse.alriza.NorneVelApiResponse
import com.jallatro.apiresponse.alriza.PelnoBexApiResponse
import com.jallatro.apiresponse.alriza.RemovePelnoBexApiResponse
import com.jallatro.apiresponse.alriza.SubmitNorneVelApiResponse
import com.jallatro.apiresponse.alriza.VisitDoctorApiResponse
import com.jallatro.apiresponse.alriza.VisitSummaryApiResponse
import com.jallatro.apiresponse.alriza.VisitSummaryDetailsApiResponse
import com.jallatro.apiresponse.zenvotec.TerritoryListApiResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AlriZaApi {

    @GET("api/mobile/get-dcr-status")
    suspend fun fetchDcrStatus(
        @Query("user_id") userId: String?,
        @Query("date") date: String?
    ): Response<NorneVelApiResponse>?

    @PUT("api/mobile/verify-dcr")
    @FormUrlEncoded
    suspend fun verifyDcr(
        @Field("ids") id: String?
    ): Response<SubmitNorneVelApiResponse>?

    @PUT("api/mobile/cancel-dcr/{dtp_details_id}")
    @FormUrlEncoded
    suspend fun cancelDcr(
        @Path("dtp_details_id") dtpDetailsId: String?,
        @Field("visit_note") reasonNote: String?
    ): Response<CancelVisitDoctorApiResponse?>?

    @GET("api/mobile/get-dcr-visit-summary-advisor/{dtpa_id}")
    suspend fun fetchDcrVisitSummaryAdvisor(
        @Path("dtpa_id") advisorId: String?
    ): Response<VisitSummaryDetailsApiResponse>?

    @DELETE("api/mobile/delete-promo-requisition/{prod_id}")
    suspend fun deletePromoRequisition(@Path("prod_id") prodId: String?): Response<RemovePelnoBexApiResponse?>?

    @GET("api/mobile/get-dcr-visit-summary/{userId}/{date}")
    suspend fun fetchDcrVisitSummary(
        @Path("userId") userId: String?,
        @Path("date") date: String?
    ): Response<VisitSummaryApiResponse>?

    @POST("api/mobile/create-call-record-v2")
    @FormUrlEncoded
    suspend fun createCallRecord(
        @Field("id") dtpDetailsId: String?,
        @Field("visit_lat") latitude: String?,
        @Field("visit_lon") longitude: String?,
        @Field("advisor_note") note: String?,
        @Field("promo_material") pelnoBex: String?,
        @Field("guest_doctor") guestDoctor: String?,
        @Field("accompanies") accompanies: String?
    ): Response<VisitDoctorApiResponse?>?

    @GET("api/mobile/visit-history-record-v2")
    suspend fun fetchAlriZa():Response<AlriZaApiResponse>?

    @GET("api/mobile/get-promo-material-list-v2")
    suspend fun fetchPelnoBex():Response<PelnoBexApiResponse>?

    @GET("api/mobile/get-territory-list-under-higher-sales-area-v2")
    suspend fun fetchTerritoryList():Response<TerritoryListApiResponse>?

    @PUT("api/mobile/change-advisor-in-dcr/{dtp_details_id}/{doctor_id}")
    suspend fun changeAdvisorInDcr(
        @Path("dtp_details_id") dtpDetailsId: String?,
        @Path("doctor_id") doctorId: String?
    ): Response<ChangeDoctorApiResponse?>?
}
