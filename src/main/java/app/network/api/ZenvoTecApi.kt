/*
 * Declares the Retrofit endpoints for ZenvoTec groups within a sales area: list and detail reads,
 * adding, renaming and removing a group, and enlisting or unlisting advisors in it. The paths call
 * these groups micro unions, and the key that identifies a group varies by call: sales_area_id,
 * micro_union_id, sa_id or id. Enlist, unlist and the delete with chambers all parse their reply
 * into DeleteZenvoTecApiResponse, while removal parses into a type from the drabevex package.
 */
package app.network.api

import com.jallatro.apiresponse.zenvotec.AddZenvoTecApiResponse
import com.jallatro.apiresponse.zenvotec.AdvisorListApiResponse
import com.jallatro.apiresponse.zenvotec.AllAdvisorsApiResponse
import com.jallatro.apiresponse.zenvotec.DeleteZenvoTecApiResponse
import com.jallatro.apiresponse.zenvotec.ZenvoTecApiResponse
import com.jallatro.apiresponse.zenvotec.ZenvoTecAreaApiResponse
import com.jallatro.apiresponse.zenvotec.TerritoryListApiResponse
import com.jallatro.apiresponse.drabevex.RemoveZenvoTecApiResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TerritoryListApiResponse here is the zenvotec package class, not the same-named helper class
 * used by HelperApi.
 */
interface ZenvoTecApi {

    @GET("api/mobile/get-micro-union-list-under-sales-area-v2/{sales_area}")
    suspend fun fetchZenvoTecAreaList(
        @Path("sales_area") salesAreId: String
    ): Response<ZenvoTecAreaApiResponse>

    /**
     * The argument fills the micro_union_id path segment, whatever its parameter name says.
     */
    @GET("api/mobile/get-micro-union-list-under-sales-area-v3/{micro_union_id}")
    suspend fun fetchZenvoTecDetails(
        @Path("micro_union_id") salesAreaId: String
    ): Response<ZenvoTecApiResponse>

    @GET("api/mobile/get-territory-list-under-higher-sales-area")
    suspend fun fetchTerritoryList(): Response<TerritoryListApiResponse>

    @GET("api/mobile/get-all-advisor-list-v2")
    suspend fun fetchAllAdvisor(): Response<AllAdvisorsApiResponse>

    /**
     * The group id goes under the sales_area_id key here, while unlistAdvisorFromZenvoTec sends it
     * as micro_union_id. The advisors field is a single string holding all the ids, serialized by
     * the caller.
     */
    @FormUrlEncoded
    @POST("api/mobile/enlist-advisor-into-micro-union-v2")
    suspend fun enlistAdvisorIntoZenvoTec(
        @Field("sales_area_id") zenvoTecId: String,
        @Field("advisors") advisorIds: String
    ): Response<DeleteZenvoTecApiResponse>

    /**
     * Uses the same path as DoctorApi.fetchDoctorListUnderSalesArea, but the body is parsed into
     * AdvisorListApiResponse instead.
     */
    @GET("api/mobile/get-advisor-list-under-sales-area/{sa_id}")
    suspend fun fetchAdvisorListUnderSalesArea(
        @Path("sa_id") saID: String
    ): Response<AdvisorListApiResponse>

    @FormUrlEncoded
    @PUT("api/mobile/unlist-advisor-from-micro-union-v2")
    suspend fun unlistAdvisorFromZenvoTec(
        @Field("micro_union_id") zenvoTecId: String,
        @Field("advisors") advisorJson: String
    ): Response<DeleteZenvoTecApiResponse>

    /**
     * This PUT has no form or body parameter, so Retrofit sends an empty request body and the
     * target comes only from the path.
     */
    @PUT("api/mobile/delete-mu-with-advisor-chamber/{micro_union_id}")
    suspend fun deleteZenvoTecWithAdvisorChamber(
        @Path("micro_union_id") zenvoTecId: String,
    ): Response<DeleteZenvoTecApiResponse>

    @FormUrlEncoded
    @POST("api/mobile/add-new-micro-union")
    suspend fun addZenvoTec(
        @Field("sales_area_id") saID: String,
        @Field("area_name") zenvoTecName: String,
        @Field("area_description") description: String
    ): Response<AddZenvoTecApiResponse>

    /**
     * This identifies the micro union by sa_id, where addZenvoTec uses sales_area_id.
     */
    @FormUrlEncoded
    @POST("api/mobile/update-micro-union")
    suspend fun updateZenvoTec(
        @Field("sa_id") saID: String,
        @Field("area_name") zenvoTecName: String,
        @Field("area_description") description: String,
    ): Response<AddZenvoTecApiResponse>

    /**
     * The id goes in the query string, not in the path or a body.
     */
    @DELETE("api/mobile/del-micro-union")
    suspend fun removeZenvoTec(
        @Query("id") zenvoTecId: String
    ): Response<RemoveZenvoTecApiResponse>
}
