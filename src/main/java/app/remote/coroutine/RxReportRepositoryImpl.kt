/*
 * Implements RxReportRepository by forwarding each request to SurveyRxApi through the shared
 * NetworkBoundResources helper. Every method wraps one apiService call in a lambda, passes it to
 * networkBoundResources.fetch as the api argument, and sends fetch's result through mapFlow with
 * one injected mapper. The class keeps no state beyond its constructor collaborators, so the
 * methods need no particular calling order. The mapper chosen sets each method's result type:
 * seven methods share successApiMapper, and the others each use a mapper for their own response.
 */
package app.remote.coroutine

import app.bridge.AdvisorResponseMapper
import app.bridge.CustomerRxTargetMapper
import app.bridge.CustomerTargetMapper
import app.bridge.DetailResponseMapper
import app.bridge.ReleaseSearchMapper
import app.bridge.ReviewResponseMapper
import app.bridge.SurveyRegionMapper
import app.mapping.mapFlow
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
 * apiService is public while the mappers are private, so callers outside the class can reach the
 * raw API.
 */
class RxReportRepositoryImpl(
    val apiService: SurveyRxApi,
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
     * The API call sits inside a lambda, so this method never invokes apiService itself; when and
     * how often it runs is left to fetch.
     */
    override suspend fun fetchMrtSurveyList() =
        networkBoundResources.fetch(api = { apiService.fetchMrtSurveyList() })
            .mapFlow(mrtSurveyListApiMapper)

    /**
     * Reuses mrtSurveyListApiMapper, so history results map into the same shape as
     * fetchMrtSurveyList. startDate, endDate and saId pass through unchanged.
     */
    override suspend fun fetchSurveyHistory(param: FetchSurveyHistoryApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.getSurveyHistory(param.startDate, param.endDate, param.saId)
        }).mapFlow(mrtSurveyListApiMapper)

    override suspend fun fetchSurveyInfo(param: FetchSurveyInfoApiUseCase.Params) =
        networkBoundResources.fetch(api = { apiService.getSurveyInfo(param.surveyId) })
            .mapFlow(surveyInfoApiMapper)

    override suspend fun fetchSurveyDetails(param: FetchSurveyDetailsApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.getSurveyDetails(param.surveyId)
        }).mapFlow(surveyDetailsApiMapper)

    /**
     * surveyId and advisorId are passed positionally, so their order must match
     * getSurveyInfoUnderAdvisor's parameter order.
     */
    override suspend fun fetchSurveyInfoUnderAdvisor(param: FetchSurveyInfoUnderAdvisorApiUseCase.Params) =
        networkBoundResources.fetch(api = { apiService.getSurveyInfoUnderAdvisor(param.surveyId, param.advisorId) })
            .mapFlow(surveyInfoUnderAdvisorApiMapper)

    /**
     * All five arguments are positional. If two adjacent parameters share a type, swapping them
     * here would send values to the wrong API fields without a compile error.
     */
    override suspend fun lorvaVik(param: LorvaVikApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.createLorvaVik(param.rxId,
                param.salesAreaId,
                param.advisorId,
                param.isPrescription,
                param.products)
        }).mapFlow(successApiMapper)

    override suspend fun fetchDraveFen(param: FetchDraveFenApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.getDraveFen(param.rxId)
        }).mapFlow(draveFenApiMapper)

    /**
     * Although named changeAdvisor, this calls updateRxInfo and sends isPrescription along with
     * the advisor, so both values are written together.
     */
    override suspend fun changeAdvisor(param: ChangeAdvisorApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.updateRxInfo(param.rxId,
                param.advisorId,
                param.isPrescription)
        }).mapFlow(successApiMapper)

    override suspend fun updateProduct(param: UpdateProductApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.updateRxProduct(param.rxId, param.productId, param.qty)
        }).mapFlow(successApiMapper)

    override suspend fun createSurvey(param: CreateSurveyApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.createSurvey(
                param.salesAreaId)
        }).mapFlow(successApiMapper)

    /**
     * Named arguments keep the three values from being crossed. The file content is passed as
     * given, with no encoding done here.
     */
    override suspend fun uploadRx(param: UploadRxApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.uploadRxIntoSurvey(surveyId = param.surveyId,
                fileName = param.fileName,
                base64EncodedFile = param.base64EncodedFile)
        }).mapFlow(successApiMapper)

    /**
     * surveyId, mioId, amId and rsmId go positionally in that order and are always sent together.
     */
    override suspend fun updateSurvey(param: UpdateSurveyApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.updateSurvey(param.surveyId, param.mioId, param.amId, param.rsmId)
        }).mapFlow(successApiMapper)

    override suspend fun removeRx(param: RemoveRxApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.removeRxFromSurvey(param.rxId)
        }).mapFlow(successApiMapper)

    /**
     * The key is forwarded unchanged, with no trimming or empty check, so an empty key still
     * reaches searchProductByKeyword.
     */
    override suspend fun searchProduct(param: SearchProductApiUseCase.Params) =
        networkBoundResources.fetch(api = {
            apiService.searchProductByKeyword(param.key)
        }).mapFlow(searchProductApiMapper)
}
