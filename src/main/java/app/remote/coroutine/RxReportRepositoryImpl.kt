package app.remote.coroutine

import app.bridge.AdvisorResponseMapper
import app.bridge.CustomerRxTargetMapper
import app.bridge.CustomerTargetMapper
import app.bridge.DetailResponseMapper
import app.bridge.ReleaseSearchMapper
import app.bridge.ReviewResponseMapper
import app.bridge.SurveyRegionMapper
import mapping.mapFlow
import app.network.api.SurveyRxApi
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import com.jallatro.domain.repository.remote.RxReportRepository

/**
 * Each method passes one API call to networkBoundResources.fetch as a lambda and converts the
 * result with mapFlow. The lambda is not called here, so the request runs only when fetch invokes
 * it.
 */
class RxReportRepositoryImpl(
    private val apiService: SurveyRxApi,
    private val mrtSurveyListApiMapper: DetailResponseMapper,
    private val surveyInfoApiMapper: ReviewResponseMapper,
    private val successApiMapper: CustomerTargetMapper,
    private val surveyDetailsApiMapper: SurveyRegionMapper,
    private val surveyInfoUnderAdvisorApiMapper: AdvisorResponseMapper,
    private val draveFenApiMapper: CustomerRxTargetMapper,
    private val searchProductApiMapper: ReleaseSearchMapper,
    private val networkBoundResources: NetworkBoundResources
) : RxReportRepository {

    /**
     * This shares mrtSurveyListApiMapper with fetchSurveyHistory, so a change to that mapper
     * alters both results.
     */
    override suspend fun fetchMrtSurveyList() =
        networkBoundResources.fetch(api = { apiService.fetchMrtSurveyList() })
            .mapFlow(mrtSurveyListApiMapper)

    override suspend fun fetchSurveyHistory(param: FetchSurveyHistoryApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.fetchSurveyHistory(param.fromDate, param.toDate)
        }).mapFlow(mrtSurveyListApiMapper)

    override suspend fun fetchSurveyInfo(param: FetchSurveyInfoApiUseCase.Params) =
        networkBoundResources.fetch(api = { apiService.fetchSurveyInfo(param.regionCode) })
            .mapFlow(surveyInfoApiMapper)

    override suspend fun fetchSurveyDetails(param: FetchSurveyDetailsApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.fetchSurveyDetails(param.regionCode, param.year, param.month)
        }).mapFlow(surveyDetailsApiMapper)

    override suspend fun fetchSurveyInfoUnderAdvisor(param: FetchSurveyInfoUnderAdvisorApiUseCase.Params) =
        networkBoundResources.fetch(api = { apiService.fetchSurveyInfoUnderAdvisor() })
            .mapFlow(surveyInfoUnderAdvisorApiMapper)

    /**
     * The arguments are positional. Swapping two of the same type would still compile and send the
     * wrong values, so keep this order in step with the apiService signature.
     */
    override suspend fun lorvaVik(param: LorvaVikApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.lorvaVik(param.regionCode,
                param.customerId,
                param.buId,
                param.email,
                param.name)
        }).mapFlow(successApiMapper)

    override suspend fun fetchDraveFen(param: FetchDraveFenApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.fetchDraveFen(param.customerId, param.surveyId)
        }).mapFlow(draveFenApiMapper)

    /**
     * The old employee id goes before the new one. Reversing them would still compile.
     */
    override suspend fun changeAdvisor(param: ChangeAdvisorApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.changeAdvisor(param.userName,
                param.oldEmployeeId,
                param.newEmployeeId)
        }).mapFlow(successApiMapper)

    /**
     * All seven write calls in this class share successApiMapper, so changing it changes every one
     * of their results.
     */
    override suspend fun updateProduct(param: UpdateProductApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.updateProduct(param.productCode, param.surveyId, param.customerId)
        }).mapFlow(successApiMapper)

    override suspend fun createSurvey(param: CreateSurveyApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.createSurvey(param.surveyId,
                param.customerId, param.targetCount, param.quantityPerTarget)
        }).mapFlow(successApiMapper)

    /**
     * Named arguments keep each of the twelve mir values bound to its own slot, so the order here
     * does not matter.
     */
    override suspend fun uploadRx(param: UploadRxApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.uploadRx(surveyId = param.surveyId,
                customerId = param.customerId,
                praccCode = param.praccCode,
                wholesale = param.wholesale,
                mir1 = param.mir1,
                mir2 = param.mir2,
                mir3 = param.mir3,
                mir4 = param.mir4,
                mir5 = param.mir5,
                mir6 = param.mir6,
                mir7 = param.mir7,
                mir8 = param.mir8,
                mir9 = param.mir9,
                mir10 = param.mir10,
                mir11 = param.mir11,
                mir12 = param.mir12,
                inputDate = param.inputDate,
                latitude = param.latitude,
                longitude = param.longitude)
        }).mapFlow(successApiMapper)

    /**
     * targetCount comes before surveyId here, the reverse of the order in createSurvey.
     */
    override suspend fun updateSurvey(param: UpdateSurveyApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.updateSurvey(param.targetCount, param.surveyId)
        }).mapFlow(successApiMapper)

    override suspend fun removeRx(param: RemoveRxApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.deleteRx(param.rxId)
        }).mapFlow(successApiMapper)

    override suspend fun searchProduct(param: SearchProductApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.searchProduct(param.searchCode)
        }).mapFlow(searchProductApiMapper)
}
