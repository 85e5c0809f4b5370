/*
 * Declares calls for surveys and the rx entries inside them. A survey is created for a sales area
 * id and then filled: rx files are uploaded as base64 text, each rx is changed or removed by its
 * rx id, and products and advisors are recorded against it. Lists, history, details and product
 * search read the results back. Every write call maps to CreateSurveyApiResponse, so one type
 * carries the results of creation, updates, uploads, removal and rx entry.
 */
package app.network.api

import com.jallatro.apiresponse.rxreport.CreateSurveyApiResponse
import com.jallatro.apiresponse.rxreport.MrtSurveyListApiResponse
import com.jallatro.apiresponse.rxreport.DraveFenApiResponse
import com.jallatro.apiresponse.rxreport.SearchProductApiResponse
import com.jallatro.apiresponse.rxreport.SurveyDetailsApiResponse
import com.jallatro.apiresponse.rxreport.SurveyInfoApiResponse
import com.jallatro.apiresponse.rxreport.SurveyInfoUnderAdvisorApiResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveyRxApi {

    @GET("api/mobile/get-survey-list-in-progress")
    suspend fun fetchMrtSurveyList(
    ): Response<MrtSurveyListApiResponse>

    @GET("api/mobile/get-survey-detail/{survey_id}")
    suspend fun getSurveyDetails(
        @Path("survey_id") surveyId: String
    ): Response<SurveyDetailsApiResponse>

    @GET("api/mobile/get-survey-info-under-advisor")
    suspend fun getSurveyInfoUnderAdvisor(
        @Query("survey_id") surveyId: String,
        @Query("advisor_id") advisorId: String
    ): Response<SurveyInfoUnderAdvisorApiResponse>

    @GET("api/mobile/rx-detail-info/{rx_id}")
    suspend fun getDraveFen(
        @Path("rx_id") rxId: String
    ): Response<DraveFenApiResponse>

    @FormUrlEncoded
    @POST("api/mobile/create-new-survey")
    suspend fun createSurvey(
        @Field("sa_id") salesAreaId: String
    ): Response<CreateSurveyApiResponse>

    @GET("api/mobile/get-survey-info/{survey_id}")
    suspend fun getSurveyInfo(
        @Path("survey_id") surveyId: String
    ): Response<SurveyInfoApiResponse>

    /**
     * This PATCH carries its values as query parameters, not a body. Retrofit drops a null query
     * value, so passing only mioId sends just mio_id alongside the survey id.
     */
    @PATCH("api/mobile/update-survey/{survey_id}")
    suspend fun updateSurvey(
        @Path("survey_id") surveyId: String,
        @Query("mio_id") mioId: String?,
        @Query("am_id") amId: String?,
        @Query("rsm_id") rsmId: String?
    ): Response<CreateSurveyApiResponse>

    /**
     * Returns the same list type as fetchMrtSurveyList, so history and in-progress lists parse
     * alike. All three query parameters are required.
     */
    @GET("api/mobile/get-survey-history")
    suspend fun getSurveyHistory(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("sa_id") saId: String
    ): Response<MrtSurveyListApiResponse>

    @GET("api/web/search-product-by-keyword")
    suspend fun searchProductByKeyword(
        @Query("key") key: String
    ): Response<SearchProductApiResponse>

    /**
     * The whole file travels as base64 text inside a form field. Base64 adds about a third, so a 3
     * MB file becomes about 4 MB of text, and form encoding then percent-encodes each "+", "/" and
     * "=".
     */
    @FormUrlEncoded
    @POST("api/mobile/upload-rx-into-survey")
    suspend fun uploadRxIntoSurvey(
        @Field("survey_id") surveyId: String,
        @Field("file_name") fileName: String,
        @Field("base64_encoded_file") base64EncodedFile: String
    ): Response<CreateSurveyApiResponse>

    @DELETE("api/mobile/remove-rx-from-survey/{rx_id}")
    suspend fun removeRxFromSurvey(
        @Path("rx_id") rxId: String
    ): Response<CreateSurveyApiResponse>

    /**
     * When isPrescription is null, the is_prescription key is left out of the URL, while
     * advisor_id is always sent.
     */
    @PATCH("api/mobile/change-uploaded-rx-info/{rx_id}")
    suspend fun updateRxInfo(
        @Path("rx_id") rxId: String,
        @Query("advisor_id") advisorId: String,
        @Query("is_prescription") isPrescription: Int?
    ): Response<CreateSurveyApiResponse>

    @PATCH("api/mobile/update-rx-product/{rx_id}")
    suspend fun updateRxProduct(
        @Path("rx_id") rxId: String,
        @Query("product_id") productId: String,
        @Query("qty") qty: Int
    ): Response<CreateSurveyApiResponse>

    /**
     * Unlike updateRxInfo, this call needs isPrescription and sends everything in a form body. The
     * products go as one serialized string.
     */
    @FormUrlEncoded
    @POST("api/mobile/rx-entry-by-sales-force")
    suspend fun createLorvaVik(
        @Field("rx_id") rxId: String,
        @Field("sa_id") salesAreaId: String,
        @Field("advisor_id") advisorId: String,
        @Field("is_prescription") isPrescription: Int,
        @Field("products") products: String
    ): Response<CreateSurveyApiResponse>
}
