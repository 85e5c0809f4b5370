package app.remote.coroutine

import app.bridge.CustomerRxTargetMapper
import app.bridge.CustomerTargetMapper
import app.bridge.ReleaseSearchMapper
import app.bridge.ReviewResponseMapper
import app.bridge.SurveyRegionMapper
import app.mapping.mapFlow
import app.network.api.SalesTargetService
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase
import com.jallatro.domain.repository.remote.SalesTargetRepository

/**
 * Every method wraps one SalesTargetService request in networkBoundResource.execute, then converts
 * each emitted API result with mapFlow and one injected mapper.
 */
internal class SalesTargetRepositoryImpl(
    private val apiService: SalesTargetService,
    private val monthListApiMapper: CustomerTargetMapper,
    private val regionListApiMapper: SurveyRegionMapper,
    private val targetAreaApiMapper: CustomerRxTargetMapper,
    private val salesTargetEditApiMapper: ReleaseSearchMapper,
    private val salesTargetSubmitApiMapper: ReviewResponseMapper,
    private val networkBoundResource: NetworkBoundResources
) : SalesTargetRepository {

    /**
     * Delete and update share salesTargetEditApiMapper, so both emit SalesTargetEditApiModel.
     */
    override suspend fun deleteSalesTarget(params: DeleteSalesTargetApiUseCase.Params): Flow<SalesTargetEditApiModel> {
        return  networkBoundResource.execute { apiService.deleteTarget(params.current, params.total) }
            .mapFlow(salesTargetEditApiMapper)
    }

    override suspend fun fetchRegionList(): Flow<SurveyRegionListApiModel> {
        return networkBoundResource.execute { apiService.fetchRegionList() }
            .mapFlow(regionListApiMapper)
    }

    override suspend fun fetchSalesTarget(params: FetchSalesTargetApiUseCase.Params): Flow<SalesTarget> {
        // The request sits inside a lambda, so execute decides when it runs.
        return networkBoundResource.execute {
            apiService.fetchTarget(params.salesTargetId)
        }
            .mapFlow(targetAreaApiMapper)
    }

    override suspend fun fetchSalesTargetMonths(): Flow<SurveyMonthListApiModel> {
        return networkBoundResource.execute { apiService.fetchMonthList() }
            .mapFlow(monthListApiMapper)
    }

    /**
     * Shares targetAreaApiMapper with fetchSalesTarget, so both yield SalesTarget despite
     * different endpoints.
     */
    override suspend fun fetchSalesTargetUnderRegion(params: FetchSalesTargetUnderRegionApiUseCase.Params): Flow<SalesTarget> {
        return  networkBoundResource.execute {
            apiService.fetchTargetForRegion(params.current,params.total, params.checkTypeCode)
        }.mapFlow(targetAreaApiMapper)
    }

    override suspend fun submitSalesTarget(params: SubmitSalesTargetApiUseCase.Params): Flow<SalesTargetSubmitApiModel> {
        return networkBoundResource.execute {
            // Arguments are positional and must follow createSalesTarget's parameter order;
            // swapping two parameters of the same type would still compile but send values to the
            // wrong fields.
            apiService.createSalesTarget(
                params.current,
                params.employeeId,
                params.mrpExpected,
                params.mrExpected,
                params.srExpected,
                params.edExpected,
                params.tsoExpected,
                params.aseExpected,
                params.aseExpected,
                params.zoneOffice,
                params.regionCode,
                params.salesAreaCode,
                params.territoryCode
            )
        }.mapFlow(salesTargetSubmitApiMapper)
    }

    override suspend fun updateSalesTarget(params: UpdateSalesTargetApiUseCase.Params): Flow<SalesTargetEditApiModel> {
        return networkBoundResource.execute {
            // Unlike create, update identifies the record by id and sends no employee or area
            // codes.
            apiService.updateSalesTarget(
                params.current,
                params.id,
                params.mrpExpected,
                params.mrExpected,
                params.srExpected,
                params.edExpected,
                params.tsoExpected,
                params.aseExpected
            )
        }.mapFlow(salesTargetEditApiMapper)
    }

}
