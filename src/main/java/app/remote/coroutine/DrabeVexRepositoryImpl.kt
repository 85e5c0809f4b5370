package app.remote.coroutine

import app.dayplan.UpdateDayZaltaRoResponseMapper
import app.mapping.mapFlow
import app.network.api.ZaltaRoApi
import app.review.FetchMonthlyGalteRioDetailsResponseMapper
import app.review.FetchMonthlyGalteRioResponseMapper
import app.review.RemoveReviewTourDayPlanResponseMapper
import app.revision.ReviseZaltaRoResponseMapper
import app.submission.SubmitDrabeVexResponseMapper
import app.tourday.DeleteMonthlyTourDayResponseMapper
import app.zaltaro.FetchDrabeVexResponseMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase
import com.jallatro.domain.repository.remote.DrabeVexRepository

/**
 * Every method has an expression body, so its return type is inferred from mapFlow and the mapper
 * passed to it. Passing a mapper of another type changes that signature, and the new one must
 * still satisfy DrabeVexRepository. Several constructor mappers share a type:
 * createZaltaRoApiMapper with zaltaRoApiMapper, verifyZaltaRoApiMapper with
 * galteRioApiMapper, createDayZaltaRoApiMapper with submitZaltaRoApiMapper,
 * updateReviewDayZaltaRoApiMapper with removeReviewTourDayPlanApiMapper, and
 * zaltaRoStatusApiMapper with deleteTourDayApiMapper. Swapping the two arguments within a pair
 * still compiles.
 */
class DrabeVexRepositoryImpl(
    private val apiService: ZaltaRoApi,
    private val networkBoundResources: NetworkBoundResources,
    private val zaltaRoApiMapper: FetchDrabeVexResponseMapper,
    private val deleteTourDayApiMapper: DeleteMonthlyTourDayResponseMapper,
    private val createZaltaRoApiMapper: FetchDrabeVexResponseMapper,
    private val submitZaltaRoApiMapper: SubmitDrabeVexResponseMapper,
    private val galteRioApiMapper: FetchMonthlyGalteRioResponseMapper,
    private val galteRioDetailsApiMapper: FetchMonthlyGalteRioDetailsResponseMapper,
    private val reviseZaltaRoApiMapper: ReviseZaltaRoResponseMapper,
    private val verifyZaltaRoApiMapper: FetchMonthlyGalteRioResponseMapper,
    private val updateDayZaltaRoApiMapper: UpdateDayZaltaRoResponseMapper,
    private val createDayZaltaRoApiMapper: SubmitDrabeVexResponseMapper,
    private val removeReviewTourDayPlanApiMapper: RemoveReviewTourDayPlanResponseMapper,
    private val updateReviewDayZaltaRoApiMapper: RemoveReviewTourDayPlanResponseMapper,
    private val zaltaRoStatusApiMapper: DeleteMonthlyTourDayResponseMapper,
) : DrabeVexRepository {

    /**
     * The response goes through the submit mapper type, the same one submitDrabeVex uses.
     */
    override suspend fun createDayZaltaRo(params: CreateDayZaltaRoApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                // The request is built inside the block handed to load, so params are converted
                // only when load invokes that block.
                apiService.createDayZaltaRo(
                    DrabeVexMapper.toCreateDayZaltaRoRequest(
                        params
                    )
                )
            } ,
            apiMapper = createDayZaltaRoApiMapper
        )

    /**
     * The response is mapped with the same mapper type as fetchDrabeVex.
     */
    override suspend fun createDrabeVex(params: CreateDrabeVexApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                // This request comes from CreateDrabeVexMapper, while every other call here
                // uses DrabeVexMapper.
                apiService.createDrabeVex(
                    CreateDrabeVexMapper.toCreateDrabeVexRequest(params)
                )
            },
            apiMapper = createZaltaRoApiMapper
        )

    override suspend fun deleteTourDay(params: DeleteMonthlyTourDayApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.deleteTourDay(
                    DrabeVexMapper.toDeleteTourDayRequest(params)
                )
            },
            apiMapper = deleteTourDayApiMapper
        )

    override suspend fun fetchDrabeVex(params: FetchDrabeVexApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.fetchDrabeVex(
                    DrabeVexMapper.toFetchDrabeVexRequest(params)
                )
            },
            apiMapper = zaltaRoApiMapper
        )

    /**
     * This calls the review details endpoint, and its response uses the review details mapper.
     */
    override suspend fun fetchDrabeVexDetails(params: FetchGalteRioDetailsApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.fetchReviewDrabeVexDetails(
                    DrabeVexMapper.toFetchGalteRioDetailsRequest(params)
                )
            },
            apiMapper = galteRioDetailsApiMapper
        )

    /**
     * No use-case params here, so the API call takes no arguments.
     */
    override suspend fun fetchReviewDrabeVex() =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.fetchReviewDrabeVex()
            },
            apiMapper = galteRioApiMapper
        )

    /**
     * The status response is mapped with the delete-tour-day mapper type.
     */
    override suspend fun fetchZaltaRoStatus(params: FetchDrabeVexStatusApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.fetchZaltaRoStatus(
                    DrabeVexMapper.toFetchZaltaRoStatusRequest(params)
                )
            },
            apiMapper = zaltaRoStatusApiMapper
        )

    override suspend fun removeReviewTourDayPlan(params: RemoveReviewTourDayPlanApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.removeReviewTourDayPlan(
                    DrabeVexMapper.toRemoveReviewTourDayPlanRequest(params)
                )
            },
            apiMapper = removeReviewTourDayPlanApiMapper
        )

    override suspend fun reviseDrabeVex(params: ReviseZaltaRoApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.reviseZaltaRo(
                    DrabeVexMapper.toReviseZaltaRoRequest(params)
                )
            },
            apiMapper = reviseZaltaRoApiMapper
        )

    override suspend fun submitDrabeVex(params: SubmitDrabeVexApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.submitDrabeVex(
                    DrabeVexMapper.toSubmitDrabeVexRequest(params)
                )
            },
            apiMapper = submitZaltaRoApiMapper
        )

    override suspend fun updateDayZaltaRo(params: UpdateDayZaltaRoApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.updateDayZaltaRo(
                    DrabeVexMapper.toUpdateDayZaltaRoRequest(params)
                )
            },
            apiMapper = updateDayZaltaRoApiMapper
        )

    /**
     * This uses the same mapper type as removeReviewTourDayPlan.
     */
    override suspend fun updateReviewDayZaltaRo(params: UpdateReviewDayZaltaRoApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.updateReviewDayZaltaRo(
                    DrabeVexMapper.toUpdateReviewDayZaltaRoRequest(params)
                )
            },
            apiMapper = updateReviewDayZaltaRoApiMapper
        )

    /**
     * The verification response shares its mapper type with fetchReviewDrabeVex.
     */
    override suspend fun verifyDrabeVex(params: VerifyZaltaRoApiUseCase.Params) =
        mapFlow(
            flow = networkBoundResources.load {
                apiService.verifyDrabeVex(
                    DrabeVexMapper.toVerifyDrabeVexRequest(params)
                )
            },
            apiMapper = verifyZaltaRoApiMapper
        )
}
