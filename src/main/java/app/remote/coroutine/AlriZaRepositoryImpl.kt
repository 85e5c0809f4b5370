/*
 * Implements AlriZaRepository by running each remote call through the injected
 * NetworkBoundResources and then mapping what comes back. Every override follows one pattern: it
 * builds a lambda object holding this repository and, where the call has them, the use-case
 * Params. It passes that object to networkBoundResources.n and calls mapFlow on the result with
 * the mapper field for that call. The repository keeps no mutable state, since apiService and all
 * mappers are constructor-injected vals that are never reassigned.
 */
package app.remote.coroutine

import app.mapper.ResponseMapper
import app.mapper.ResponseMapper2
import app.mapping.mapFlow
import app.network.api.AlriZaApi
import app.versioning.NetworkBoundResources
import app.remote.ApiResponseMapper as VisitApiMapper
import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase
import com.jallatro.domain.repository.remote.AlriZaRepository

/**
 * apiService is public so that lambda objects holding this repository can reach it, as the lambda
 * classes for other repositories in this package do through dataSource.apiService. VisitApiMapper
 * and app.mapper.ApiResponseMapper each type two fields, so swapping mappers within a pair still
 * compiles.
 */
class AlriZaRepositoryImpl(
    val apiService: AlriZaApi,
    val networkBoundResources: NetworkBoundResources,
    val alriZaApiMapper: ResponseMapper,
    val visitSummaryApiMapper: VisitApiMapper,
    val pelnoBexApiMapper: app.mapper2.ResponseMapper,
    val cancelVisitDoctorApiMapper: VisitApiMapper,
    val removePelnoBexApiMapper: stack.HttpStackMapper,
    val visitDoctorApiMapper: app.apimapper.ResponseMapper,
    val visitSummaryDetailsApiMapper: app.mapper.ApiResponseMapper,
    val changeDoctorApiMapper: app.mapper.ApiResponseMapper,
    val fetchTerritoryApiMapper: app.mapper2.ResponseMapper,
    val norneVelApiMapper: ResponseMapper2,
    val submitNorneVelApiMapper: ui.calendar.CalendarItemStyle,
) : AlriZaRepository {

    /**
     * Return types are inferred from the mapper chain, so changing a mapper changes this
     * override's signature, which must still match AlriZaRepository.
     */
    override suspend fun fetchPelnoBex() = networkBoundResources.n(
        PelnoBexLambda(
            this
        )
    ).mapFlow(pelnoBexApiMapper)

    /**
     * this@AlriZaRepositoryImpl and the plain this used in fetchPelnoBex name the
     * same instance, since no nested receiver exists in these calls.
     */
    override suspend fun fetchAlriZa() = networkBoundResources.n(
        FetchAlriZaLambda(
            this@AlriZaRepositoryImpl,
        null) as suspend () -> Any?
    ).mapFlow(
        alriZaApiMapper
    )

    /**
     * pelnoBexApiMapper has the same type as fetchTerritoryApiMapper; keep each paired with
     * its own call.
     */
    override suspend fun fetchTerritoryList() = networkBoundResources.n(
        TerritoryListLambda(
            this
        )
    ).mapFlow(fetchTerritoryApiMapper)

    /**
     * The params go unchanged into the lambda, and cancelVisitDoctorApiMapper has the same
     * VisitApiMapper type as visitSummaryApiMapper.
     */
    override suspend fun cancelVisitDoctor(params: CancelVisitDoctorApiUseCase.Params) =
        networkBoundResources.n(
            CancelVisitDoctorLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(
            cancelVisitDoctorApiMapper
        )

    /**
     * The result is mapped by removePelnoBexApiMapper, typed stack.HttpStackMapper, which no other
     * call uses.
     */
    override suspend fun removePelnoBex(params: RemovePelnoBexApiUseCase.Params) =
        networkBoundResources.n(
            RemovePelnoBexLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(
            removePelnoBexApiMapper
        )

    /**
     * The params are forwarded to VisitDoctorLambda, and the outcome is mapped with
     * visitDoctorApiMapper.
     */
    override suspend fun visitDoctor(params: VisitDoctorApiUseCase.Params) =
        networkBoundResources.n(
            VisitDoctorLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(
            visitDoctorApiMapper
        )

    /**
     * VisitApiMapper here is the import alias of app.remote.ApiResponseMapper, not the
     * app.mapper.ApiResponseMapper used by the details call.
     */
    override suspend fun fetchVisitSummary(params: FetchVisitSummaryApiUseCase.Params) =
        networkBoundResources.n(
            FetchVisitSummaryLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(
            visitSummaryApiMapper
        )

    /**
     * This call is built with VisitSummaryLambda rather than FetchVisitSummaryLambda, and its
     * mapper type is shared with changeDoctorApiMapper.
     */
    override suspend fun fetchVisitSummaryDetails(params: FetchVisitSummaryDetailsApiUseCase.Params) =
        networkBoundResources.n(
            VisitSummaryLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(
            visitSummaryDetailsApiMapper
        )

    /**
     * As in fetchAlriZa, the lambda takes an extra null argument and is cast with as to suspend ()
     * -> Any? before reaching n, so a type mismatch surfaces only at run time.
     */
    override suspend fun changeDoctor(params: ChangeDoctorApiUseCase.Params) =
        networkBoundResources.n(
            ChangeDoctorLambda(
                this@AlriZaRepositoryImpl,
                params
            , null) as suspend () -> Any?
        ).mapFlow(changeDoctorApiMapper)

    /**
     * Results go through norneVelApiMapper, typed ResponseMapper2, which is imported separately
     * from ResponseMapper.
     */
    override suspend fun fetchNorneVel(params: FetchNorneVelApiUseCase.Params) =
        networkBoundResources.n(
            FetchNorneVelLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(norneVelApiMapper)


    /**
     * The submit result is mapped by submitNorneVelApiMapper, whose declared type is
     * ui.calendar.CalendarItemStyle.
     */
    override suspend fun submitNorneVel(params: SubmitNorneVelApiUseCase.Params) =
        networkBoundResources.n(
            SubmitNorneVelLambda(
                this@AlriZaRepositoryImpl,
                params
            )
        ).mapFlow(submitNorneVelApiMapper)
}
