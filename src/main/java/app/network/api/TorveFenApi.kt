/*
 * Declares the Retrofit endpoints for date-based planning. They list areas for a date, add or
 * remove an area, list the users under an area, and add a doctor to it. Other calls update or
 * delete a doctor entry, load the doctor list for a sales area, and shift a market to another
 * date. Reads carry date and area identifiers in the path, while additions and changes are
 * form-encoded POSTs.
 */
package app.network.api

import com.jallatro.apiresponse.torvefen.AddDoctorApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenAddAreaApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenAddDoctorApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenDetailsApiResponse
import com.jallatro.apiresponse.torvefen.DeleteDoctorApiResponse
import com.jallatro.apiresponse.torvefen.RemoveAreaApiResponse
import com.jallatro.apiresponse.torvefen.ShiftMarketApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * destroyDcpArea performs its removal with a GET that carries only the path id. updateDeleteDoctor
 * sends an action_type field together with the entry id and doctor id in one POST.
 */
interface TorveFenApi {

    /**
     * date becomes a path segment, so it must be non-null. Its text is URL-encoded, so a value
     * containing a slash is escaped rather than split into two segments.
     */
    @GET("api/mobile/get-dcp-area-list/{date}")
    suspend fun fetchDcpAreaList(@Path("date") date: String?): Response<TorveFenApiResponse>?

    @POST("api/mobile/add-dcp-area/{dtpId}")
    @FormUrlEncoded
    suspend fun addDcpArea(
        @Path("dtpId") dtpAreaId: String?,
        @Field("sales_area") salesArea: String?
    ): Response<TorveFenAddAreaApiResponse?>?


    @GET("api/mobile/get-dcp-user-list/{date}/{dtpAreaId}")
    suspend fun fetchDcpUserList(
        @Path("date") date: String?,
        @Path("dtpAreaId") dtpAreaId: String?
    ): Response<TorveFenDetailsApiResponse>?

    @GET("api/mobile/destroy-dcp-area/{dtpAreaId}")
    suspend fun destroyDcpArea(
        @Path("dtpAreaId") dtpAreaId: String?
    ): Response<RemoveAreaApiResponse?>?

    @POST("api/mobile/add-doctor-for-dcp")
    @FormUrlEncoded
    suspend fun addDoctorForDcp(
        @Field("dtp_id") dtpId: String?,
        @Field("dtpa_id") dtpAreaId: String?,
        @Field("reporting_time") reportingTime: String?,
        @Field("advisor_id") doctorId: String?,
        @Field("chamber_id") chamberId: String?
    ): Response<AddDoctorApiResponse?>?

    @POST("api/mobile/update-delete-doctor")
    @FormUrlEncoded
    suspend fun updateDeleteDoctor(
        @Field("action_type") actionType: String?,
        @Field("id") id: String?,
        @Field("advisor_id") doctorId: String?
    ): Response<DeleteDoctorApiResponse?>?

    @GET("api/mobile/get-sales-user-wise-doctor-list-v2/{sales_area}")
    suspend fun fetchSalesAreaDoctorList(
        @Path("sales_area") salesArea: String?
    ): Response<TorveFenAddDoctorApiResponse>?

    @POST("api/mobile/shift-mtp-market")
    @FormUrlEncoded
    suspend fun shiftMtpMarket(
        @Field("mtpdd_id") dtpAreaId: String?,
        @Field("date_to") shiftDate: String?
    ):  Response<ShiftMarketApiResponse>?
}
