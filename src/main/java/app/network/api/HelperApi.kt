/*
 * Gathers Retrofit lookup and summary endpoints: bank and branch lists, locations, element lists,
 * areas, territories, employees, blood groups, achievement summaries, delivery dates, promo stock
 * and user locations, plus one form POST that changes a plan. Every call is a suspend function
 * returning the raw Response, so non-2xx replies come back without an exception and with a null
 * body. Several methods share a response type or even a path, so the parsed type depends on which
 * method is called, not on the URL.
 */
package app.network.api

import com.jallatro.apiresponse.customer.FetchCityApiResponse
import com.jallatro.apiresponse.helper.PelvoMexApiResponse
import com.jallatro.apiresponse.helper.AreaListApiResponse
import com.jallatro.apiresponse.helper.BankListApiResponse
import com.jallatro.apiresponse.helper.BloodGroupApiResponse
import com.jallatro.apiresponse.helper.BranchListApiResponse
import com.jallatro.apiresponse.helper.BrandProductApiResponse
import com.jallatro.apiresponse.helper.ChangePlanApiResponse
import com.jallatro.apiresponse.helper.CustomerAreaListApiResponse
import com.jallatro.apiresponse.helper.ElementListApiResponse
import com.jallatro.apiresponse.helper.EmployeeListApiResponse
import com.jallatro.apiresponse.helper.EstimatedDeliveryDatesApiResponse
import com.jallatro.apiresponse.helper.ZenvoTecApiResponse
import com.jallatro.apiresponse.helper.PromoStockApiResponse
import com.jallatro.apiresponse.helper.TerritoryListApiResponse
import com.jallatro.apiresponse.helper.UserLocationApiResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HelperApi {

    @GET("api/web/get-sample-product-brand-list")
    suspend fun fetchBrandProductList(): Response<BrandProductApiResponse>

    /**
     * fetchSalesAreaPelvoMex, fetchCustomerPelvoMex and fetchProductsAchievement hit three
     * different paths but all parse into PelvoMexApiResponse, so the object alone does not show
     * which call produced it.
     */
    @GET("api/mobile/achievement-summary-by-sales-area/{sales_area_id}")
    suspend fun fetchSalesAreaPelvoMex(
        @Path("sales_area_id") salesAreaId: String
    ): Response<PelvoMexApiResponse>

    @GET("api/mobile/customer-achievement/{sales_area_id}")
    suspend fun fetchCustomerPelvoMex(
        @Path("sales_area_id") salesAreaId: String
    ): Response<PelvoMexApiResponse>

    @GET("api/mobile/products-achievement/{sales_area_id}")
    suspend fun fetchProductsAchievement(
        @Path("sales_area_id") salesAreaId: String
    ): Response<PelvoMexApiResponse>

    @GET("api/common/bank-list")
    suspend fun fetchBankList() : Response<BankListApiResponse>

    @GET("api/common/branch-list-by-bank/{bank_id}")
    suspend fun fetchBranchList(@Path("bank_id") bankId: String): Response<BranchListApiResponse>

    @GET("api/mobile/get-predefined-delivery-date/{area_id}")
    suspend fun fetchEstimatedDeliveryDates(
        @Path("area_id") areaId: String
    ): Response<EstimatedDeliveryDatesApiResponse>

    /**
     * The reply type comes from the customer response package, not the helper one.
     */
    @GET("api/common/get-district-geo-info")
    suspend fun fetchLocations(): Response<FetchCityApiResponse>

    @GET("api/web/get-element-list-by-code-id/{elementCode}")
    suspend fun fetchElementListByCode(
        @Path("elementCode") elementCode: String
    ): Response<ElementListApiResponse>

    /**
     * fetchAreaListByUser and fetchCustomerAreaList request the same path with the same id; only
     * the type Retrofit parses the body into differs.
     */
    @GET("api/common/v2/area-list-by-user/{customer_id}")
    suspend fun fetchAreaListByUser(
        @Path("customer_id") customerId: String
    ): Response<AreaListApiResponse>

    @GET("api/common/v2/area-list-by-user/{customer_id}")
    suspend fun fetchCustomerAreaList(
        @Path("customer_id") customerId: String
    ): Response<CustomerAreaListApiResponse>

    @GET("api/mobile/get-micro-union-list-under-sales-area/{sales_area_id}")
    suspend fun fetchZenvoTecList(
        @Path("sales_area_id") salesAreaId : String
    ): Response<ZenvoTecApiResponse>

    @GET("api/web/v2/hierarchie-wise-user-list")
    suspend fun fetchEmployeeList(): Response<EmployeeListApiResponse>

    /**
     * The date string goes into the path unchanged apart from percent-encoding, so its format is
     * whatever the caller passes.
     */
    @GET("api/mobile/get-dcp-promo-summary/{date}")
    suspend fun fetchPromoStockSummary(
        @Path("date") date: String
    ) : Response<PromoStockApiResponse>

    /**
     * fetchTerritoryList and fetchTerritoryListUnderWareHouse use different paths but parse into
     * the same TerritoryListApiResponse.
     */
    @GET("api/web/get-sales-area-list")
    suspend fun fetchTerritoryList(): Response<TerritoryListApiResponse>

    @GET("api/web/get-territory-list")
    suspend fun fetchTerritoryListUnderWareHouse(): Response<TerritoryListApiResponse>

    /**
     * The trailing path segment is fixed, so this call takes no arguments.
     */
    @GET("api/web/get-person-blood-group-list/105")
    suspend fun fetchBloodGroup(): Response<BloodGroupApiResponse>

    /**
     * Each flag is sent as a string form field. All seven arguments are non-null, so every key is
     * always in the body, and the dates go out in the caller's format.
     */
    @FormUrlEncoded
    @POST("api/mobile/dcp-change-plan")
    suspend fun changePlan(
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("visit_flag") visitFlag: String,
        @Field("leave_flag") leaveFlag: String,
        @Field("holiday_flag") holidayFlag: String,
        @Field("meeting_flag") meetingFlag: String,
        @Field("plan_note") planNote: String
    ): Response<ChangePlanApiResponse>

    @GET("api/mobile/get-sales-area-wise-users-location/{sales_area_id}")
    suspend fun fetchUserLocations(
        @Path("sales_area_id") salesAreaId: String
    ): Response<UserLocationApiResponse>
}
