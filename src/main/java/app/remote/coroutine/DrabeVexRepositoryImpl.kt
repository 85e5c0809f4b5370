/*
 * Implements DrabeVexRepository by sending each operation to one ZaltaRoApi call. Every method
 * builds its request inside a lambda given to networkBoundResources.load, then passes load's
 * result and one constructor mapper to mapFlow, whose output becomes the method's return value.
 * The class holds no mutable state. Its fields are the public apiService, the load helper and
 * thirteen mappers, and each mapper is used by exactly one method. Request arguments come straight
 * from the use case Params, except the fixed first argument in deleteTourDay.
 */
package app.remote.coroutine

import app.remote.ApiResponseMapper as UpdateDayZaltaRoResponseMapper
import app.mapping.mapFlow
import app.network.api.ZaltaRoApi
import app.mapper.ResponseMapper2 as FetchMonthlyGalteRioDetailsResponseMapper
import app.mapper.ResponseMapper as FetchMonthlyGalteRioResponseMapper
import app.mapper.ApiResponseMapper as RemoveReviewTourDayPlanResponseMapper
import app.mapper2.ResponseMapper as ReviseZaltaRoResponseMapper
import stack.HttpStackMapper as SubmitDrabeVexResponseMapper
import app.apimapper.ResponseMapper as DeleteMonthlyTourDayResponseMapper
import ui.calendar.CalendarItemStyle as FetchDrabeVexResponseMapper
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
    val apiService: ZaltaRoApi,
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
            result = networkBoundResources.load {
                // The request is built inside the block handed to load, so params are read
                // only when load invokes that block.
                apiService.createTourDay(
                    params.mtpId, params.dateArray, params.salesAreaId, params.visitFlag, params.holidayFlag,
                        params.leaveFlag, params.meetingFlag, params.planNote,
                        params.dayDetails
                )
            } ,
            mapper = createDayZaltaRoApiMapper
        )

    /**
     * The response is mapped with the same mapper type as fetchDrabeVex.
     */
    override suspend fun createDrabeVex(params: CreateDrabeVexApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // Only the month and year are sent; the server creates that month's empty plan.
                apiService.createZaltaRoTemplate(
                    params.month, params.year
                )
            },
            mapper = createZaltaRoApiMapper
        )

    /**
     * The return type is inferred from the type of deleteTourDayApiMapper, so replacing that
     * mapper changes this override's signature.
     */
    override suspend fun deleteTourDay(params: DeleteMonthlyTourDayApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // The first argument is a fixed string, not a value from params, so every delete
                // through this method sends the same one and only tourDayId varies.
                apiService.deleteTourDay(
                    "D", params.tourDayId
                )
            },
            mapper = deleteTourDayApiMapper
        )

    /**
     * Takes a single combined monthYear value, unlike createDrabeVex, which sends month and year
     * as separate arguments.
     */
    override suspend fun fetchDrabeVex(params: FetchDrabeVexApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // fetchZaltaRoStatus sends the same params field to its endpoint, so both calls
                // are keyed by the same monthYear value.
                apiService.getZaltaRo(
                    params.monthYear
                )
            },
            mapper = zaltaRoApiMapper
        )

    /**
     * Its mapper is the only constructor argument of the ResponseMapper2 type, so it can't be
     * swapped with another mapper without a compile error.
     */
    override suspend fun fetchDrabeVexDetails(params: FetchGalteRioDetailsApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // Only requestId reaches the endpoint; any other fields in these Params are
                // ignored here.
                apiService.getZaltaRoDetails(
                    params.requestId
                )
            },
            mapper = galteRioDetailsApiMapper
        )

    /**
     * The only method with no Params, so the lambda captures nothing but apiService.
     */
    override suspend fun fetchReviewDrabeVex() =
        mapFlow(
            result = networkBoundResources.load {
                // The review list is mapped with galteRioApiMapper, whose type verifyDrabeVex's
                // mapper also has.
                apiService.fetchReviewDrabeVex()
            },
            mapper = galteRioApiMapper
        )

    /**
     * The result type follows zaltaRoStatusApiMapper, so it matches deleteTourDay's result type
     * while the two keep their current mappers.
     */
    override suspend fun fetchZaltaRoStatus(params: FetchDrabeVexStatusApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // The lambda reads params.monthYear only when load runs it, so a later change to
                // params before that point would be what gets sent.
                apiService.getZaltaRoStatus(
                    params.monthYear
                )
            },
            mapper = zaltaRoStatusApiMapper
        )

    /**
     * Unlike deleteTourDay, the first argument here comes from params.updateType and is passed
     * through without any check.
     */
    override suspend fun removeReviewTourDayPlan(params: RemoveReviewTourDayPlanApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // Both values go positionally, so the order updateType then id must match the
                // endpoint's parameter order.
                apiService.removeReviewTourDay(
                    params.updateType, params.id
                )
            },
            mapper = removeReviewTourDayPlanApiMapper
        )

    /**
     * Its mapper is the only one of the mapper2 ResponseMapper type, so this override's return
     * type is unique among the methods.
     */
    override suspend fun reviseDrabeVex(params: ReviseZaltaRoApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // The plan is identified by zaltaRoId here, while submit, verify and day creation
                // identify it by mtpId.
                apiService.reviseZaltaRo(
                    params.zaltaRoId
                )
            },
            mapper = reviseZaltaRoApiMapper
        )

    /**
     * The response uses the same mapper type as createDayZaltaRo, so the two return types stay
     * equal while each keeps its current mapper.
     */
    override suspend fun submitDrabeVex(params: SubmitDrabeVexApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // Only mtpId is sent, and verifyDrabeVex sends the same single field to its own
                // endpoint.
                apiService.submitZaltaRo(
                    params.mtpId
                )
            },
            mapper = submitZaltaRoApiMapper
        )

    /**
     * Edits one existing day, so it needs both mtpDayId and mtpId and sends one planDate where
     * createDayZaltaRo sends a dateArray.
     */
    override suspend fun updateDayZaltaRo(params: UpdateDayZaltaRoApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // The flags go in the order visit, holiday, leave, meeting, the same order
                // createTourDay uses, and all ten arguments are positional.
                apiService.updateTourDay(
                    params.mtpDayId, params.mtpId, params.planDate, params.salesAreaId, params.visitFlag,
                    params.holidayFlag, params.leaveFlag, params.meetingFlag, params.planNote, params.dayDetails
                )
            },
            mapper = updateDayZaltaRoApiMapper
        )

    /**
     * Its mapper has the same type as removeReviewTourDayPlan's, so both calls return the same
     * shape.
     */
    override suspend fun updateReviewDayZaltaRo(params: UpdateReviewDayZaltaRoApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // The flags here go in the order visit, leave, holiday, meeting, which differs
                // from updateTourDay. An argument list copied between these calls must be
                // reordered, and because the arguments are positional, a swap of values with
                // matching types still compiles.
                apiService.updateReviewTourDay(
                    params.updateType, params.id, params.visitFlag, params.leaveFlag, params.holidayFlag,
                    params.meetingFlag, params.planNote, params.planDate, params.visitDetailsData
                )
            },
            mapper = updateReviewDayZaltaRoApiMapper
        )

    /**
     * The verification response shares its mapper type with fetchReviewDrabeVex.
     */
    override suspend fun verifyDrabeVex(params: VerifyZaltaRoApiUseCase.Params) =
        mapFlow(
            result = networkBoundResources.load {
                // Sends only mtpId, the same single field submitDrabeVex sends, so the same plan
                // id can be passed to both.
                apiService.verifyZaltaRo(
                    params.mtpId
                )
            },
            mapper = verifyZaltaRoApiMapper
        )
}
