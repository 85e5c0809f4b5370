/*
 * Declares three parameterless Retrofit GETs for an achievement summary, a delivery summary and
 * the assigned mobile menu. Each returns the raw Response, so HTTP errors arrive as an
 * unsuccessful Response rather than as an exception.
 */
package app.network.api

import com.jallatro.apiresponse.home.AssignedFeatureApiResponse
import com.jallatro.apiresponse.home.DeliverySummaryApiResponse
import com.jallatro.apiresponse.home.TargetPelvoMexApiResponse
import retrofit2.Response
import retrofit2.http.GET

interface HomeApi {

    @GET("api/common/achievement-summary")
    suspend fun fetchTargetPelvoMex(): Response<TargetPelvoMexApiResponse>

    @GET("api/mobile/delivery-summary-of-da")
    suspend fun fetchDeliverySummary(): Response<DeliverySummaryApiResponse>

    @GET("api/mobile/v2/mobile-menu")
    suspend fun fetchAssignedFeature(): Response<AssignedFeatureApiResponse>
}
