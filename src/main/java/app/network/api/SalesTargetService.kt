/*
 * Retrofit interface for the monthly sales-target calls: reading months, regions and area targets,
 * and submitting or editing targets. Each function suspends and returns the whole Response. A
 * non-2xx answer therefore comes back as a Response for the caller to check, not as an exception.
 */
package app.network.api

import com.jallatro.apiresponse.salestarget.SalesTargetApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetEditApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetMonthListApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetRegionListApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetSubmitApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Monthly sales-target setup. No declaration of these endpoints survived; the paths follow the
 * other interfaces and name what each call does. A null query value is left out of the URL.
 */
interface SalesTargetService {

    @GET("api/web/get-target-month-setup-list")
    suspend fun fetchSalesTargetMonths(): Response<SalesTargetMonthListApiResponse>

    /**
     * A monthId of "7" is sent as the query ?month_id=7.
     */
    @GET("api/web/get-setup-area-target")
    suspend fun fetchSalesTarget(
        @Query("month_id") monthId: String?
    ): Response<SalesTargetApiResponse>

    @GET("api/web/get-region-list")
    suspend fun fetchRegionList(): Response<SalesTargetRegionListApiResponse>

    /**
     * Both filters are optional; passing only salesAreaId sends just that parameter.
     */
    @GET("api/web/v2/get-setup-area-target-under-region")
    suspend fun fetchAreaTargetUnderRegionV2(
        @Query("month_id") monthId: String?,
        @Query("sales_area_id") salesAreaId: String?
    ): Response<SalesTargetApiResponse>

    @FormUrlEncoded
    @PUT("api/web/submit-national-target")
    suspend fun submitNationalTarget(
        @Field("month_id") monthId: String
    ): Response<SalesTargetSubmitApiResponse>

    /**
     * modify_area is the whole bulk edit, as the caller encoded it.
     */
    @FormUrlEncoded
    @PUT("api/web/edit-bulk-sales-area-target")
    suspend fun editBulkSalesAreaTarget(
        @Field("modify_area") modifyArea: String
    ): Response<SalesTargetEditApiResponse>

    /**
     * type "delete" removes the area target; other types edit it.
     */
    @FormUrlEncoded
    @PUT("api/web/edit-setup-area-target")
    suspend fun editSetupAreaTarget(
        @Field("id") targetId: String,
        @Field("ratio_pct") ratioPct: String,
        @Field("trgt_amount") amount: String,
        @Field("type") type: String
    ): Response<SalesTargetEditApiResponse>
}
