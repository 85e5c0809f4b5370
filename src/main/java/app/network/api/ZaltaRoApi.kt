/*
 * Declares tour plan calls keyed by a plan id and a monthYear path segment. A plan starts as a
 * template for a month and year. Its days are created in batches by date array, updated or deleted
 * one day at a time, and then submitted, while the plan and its status are read back by monthYear.
 * A reviewer lists unverified plans, reads details by request id, edits or removes days through
 * one shared manager endpoint, and calls verify or revise. The flags travel as strings, so their
 * values are whatever the server reads.
 */
package app.network.api

import com.jallatro.apiresponse.drabevex.CreateDayZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.CreateZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.DeleteTourDayApiResponse
import com.jallatro.apiresponse.drabevex.RemoveReviewTourDayPlanApiResponse
import com.jallatro.apiresponse.drabevex.GalteRioApiResponse
import com.jallatro.apiresponse.drabevex.GalteRioDetailsApiResponse
import com.jallatro.apiresponse.drabevex.ReviseZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.SubmitZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.ZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.ZaltaRoStatusApiResponse
import com.jallatro.apiresponse.drabevex.UpdateDayZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.UpdateReviewDayZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.VerifyZaltaRoApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ZaltaRoApi {
    @FormUrlEncoded
    @PUT("api/mobile/mio-verification-process")
    suspend fun verifyZaltaRo(
        @Field("mtp_id") mtpId: String
    ): Response<VerifyZaltaRoApiResponse>

    @GET("api/mobile/tour-plan/{monthYear}")
    suspend fun getZaltaRo(
        @Path("monthYear") monthYear: String
    ): Response<ZaltaRoApiResponse>

    /**
     * The day is identified by id, and its plan's mtp_id is sent alongside it. The day details go
     * as one serialized string. Every parameter is non-null, so all ten keys are always sent,
     * empty strings included.
     */
    @FormUrlEncoded
    @PUT("api/mobile/update-tour-day")
    suspend fun updateTourDay(
        @Field("id") id: String,
        @Field("mtp_id") mtpId: String,
        @Field("plan_date") planDate: String,
        @Field("sales_area_id") salesAreaId: String,
        @Field("visit_flag") visitFlag: String,
        @Field("holiday_flag") holidayFlag: String,
        @Field("leave_flag") leaveFlag: String,
        @Field("meeting_flag") meetingFlag: String,
        @Field("plan_note") planNote: String,
        @Field("mtp_day_detail_data") dayDetails: String
    ): Response<UpdateDayZaltaRoApiResponse>

    /**
     * Shares its endpoint with removeReviewTourDay, and the update_type value tells the two apart.
     * This variant sends the full day fields but no sales_area_id or mtp_id, unlike updateTourDay.
     */
    @FormUrlEncoded
    @PUT("api/mobile/update-mtp-day-by-manager")
    suspend fun updateReviewTourDay(
        @Field("update_type") updateType: String,
        @Field("id") id: String,
        @Field("visit_flag") visitFlag: String,
        @Field("leave_flag") leaveFlag: String,
        @Field("holiday_flag") holidayFlag: String,
        @Field("meeting_flag") meetingFlag: String,
        @Field("plan_note") planNote: String,
        @Field("plan_date") planDate: String,
        @Field("mtp_day_detail_data") visitDayDetails: String
    ): Response<UpdateReviewDayZaltaRoApiResponse>

    @GET("api/mobile/mio-visit-data/{request_id}")
    suspend fun getZaltaRoDetails(
        @Path("request_id") requestId: String
    ): Response<GalteRioDetailsApiResponse>

    @GET("api/mobile/get-unverified-mtp-list-by-am")
    suspend fun fetchReviewDrabeVex(
    ): Response<GalteRioApiResponse>

    /**
     * Only update_type and id are sent. The caller must pass whatever update_type the server
     * treats as a removal.
     */
    @FormUrlEncoded
    @PUT("api/mobile/update-mtp-day-by-manager")
    suspend fun removeReviewTourDay(
        @Field("update_type") updateType: String,
        @Field("id") id: String
    ): Response<RemoveReviewTourDayPlanApiResponse>

    /**
     * date_array holds several dates in one string, so one call can create the same day plan on
     * many dates.
     */
    @FormUrlEncoded
    @POST("api/mobile/create-tour-day-v2")
    suspend fun createTourDay(
        @Field("mtp_id") mtpId: String,
        @Field("date_array") dateArray: String,
        @Field("sales_area_id") salesAreaId: String,
        @Field("visit_flag") visitFlag: String,
        @Field("holiday_flag") holidayFlag: String,
        @Field("leave_flag") leaveFlag: String,
        @Field("meeting_flag") meetingFlag: String,
        @Field("plan_note") planNote: String,
        @Field("mtp_day_detail_data") mtpDayDetails: String
    ): Response<CreateDayZaltaRoApiResponse>

    /**
     * The tour plan id goes out under the wire key "id", not "mtp_id" as in verifyZaltaRo.
     */
    @FormUrlEncoded
    @PUT("api/mobile/submit-mio-date-info")
    suspend fun submitZaltaRo(
        @Field("id") mtpId: String
    ): Response<SubmitZaltaRoApiResponse>

    @GET("api/mobile/mio-verification-state-v2/{monthYear}")
    suspend fun getZaltaRoStatus(
        @Path("monthYear") monthYear: String
    ): Response<ZaltaRoStatusApiResponse>

    /**
     * Month and year go as two separate form fields. getZaltaRo and getZaltaRoStatus instead take
     * them as a single monthYear path segment.
     */
    @FormUrlEncoded
    @POST("api/mobile/create-mtp-template")
    suspend fun createZaltaRoTemplate(
        @Field("for_month") month: String,
        @Field("for_year") year: String
    ): Response<CreateZaltaRoApiResponse>

    @PUT("api/mobile/review-submitted-mtp-request/{id}")
    suspend fun reviseZaltaRo(
        @Path("id") zaltaRoId: String
    ): Response<ReviseZaltaRoApiResponse>

    /**
     * The day is identified by id alone, and visit_flag is sent with it.
     */
    @FormUrlEncoded
    @PUT("api/mobile/delete-tour-day")
    suspend fun deleteTourDay(
        @Field("visit_flag") visitFlag: String,
        @Field("id") tourDayId: String
    ): Response<DeleteTourDayApiResponse>
}
