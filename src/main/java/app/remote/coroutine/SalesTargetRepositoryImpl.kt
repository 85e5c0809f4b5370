/*
 * Implements SalesTargetRepository with one path for every operation: a lambda wrapping a
 * SalesTargetService call is handed to networkBoundResource.execute, and the returned flow goes
 * through mapFlow with the mapper chosen for that endpoint. Because each service call sits inside
 * a lambda, it runs only when execute invokes it, not when the method is entered. The class keeps
 * no state beyond its constructor dependencies, so its methods can be called in any order.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * apiService is public, unlike the mappers, so other code can reach the service directly.
 */
class SalesTargetRepositoryImpl(
    val apiService: SalesTargetService,
    private val monthListApiMapper: CustomerTargetMapper,
    private val regionListApiMapper: SurveyRegionMapper,
    private val targetAreaApiMapper: CustomerRxTargetMapper,
    private val salesTargetEditApiMapper: ReleaseSearchMapper,
    private val salesTargetSubmitApiMapper: ReviewResponseMapper,
    private val networkBoundResource: NetworkBoundResources
) : SalesTargetRepository {

    override suspend fun deleteSalesTarget(params: DeleteSalesTargetApiUseCase.Params): Flow<Any?> {
        // Sends targetId, ratioPct, amount and type to editSetupAreaTarget and maps the reply with
        // the edit mapper, the same mapper that updateSalesTarget uses.
        return  networkBoundResource.execute { apiService.editSetupAreaTarget(params.targetId, params.ratioPct, params.amount, params.type) }
            .mapFlow(salesTargetEditApiMapper)
    }

    override suspend fun fetchRegionList(): Flow<Any?> {
        return networkBoundResource.execute { apiService.fetchRegionList() }
            .mapFlow(regionListApiMapper)
    }

    override suspend fun fetchSalesTarget(params: FetchSalesTargetApiUseCase.Params): Flow<Any?> {
        return networkBoundResource.execute {
            // The month id is the only filter, and the reply goes through the same area-target
            // mapper as fetchSalesTargetUnderRegion, so both methods give the same result shape.
            apiService.fetchSalesTarget(params.monthId)
        }
            .mapFlow(targetAreaApiMapper)
    }

    override suspend fun fetchSalesTargetMonths(): Flow<Any?> {
        return networkBoundResource.execute { apiService.fetchSalesTargetMonths() }
            .mapFlow(monthListApiMapper)
    }

    override suspend fun fetchSalesTargetUnderRegion(params: FetchSalesTargetUnderRegionApiUseCase.Params): Flow<Any?> {
        return  networkBoundResource.execute {
            // Narrows the month's targets to one sales area, with the month id before the area id.
            apiService.fetchAreaTargetUnderRegionV2(params.monthId, params.salesAreaId)
        }.mapFlow(targetAreaApiMapper)
    }

    override suspend fun submitSalesTarget(params: SubmitSalesTargetApiUseCase.Params): Flow<Any?> {
        return networkBoundResource.execute {
            // Only the month is sent; the server submits that month's targets.
            apiService.submitNationalTarget(
                params.monthId
            )
        }.mapFlow(salesTargetSubmitApiMapper)
    }

    override suspend fun updateSalesTarget(params: UpdateSalesTargetApiUseCase.Params): Flow<Any?> {
        return networkBoundResource.execute {
            // The whole bulk edit travels in modifyArea.
            apiService.editBulkSalesAreaTarget(
                params.modifyArea
            )
        }.mapFlow(salesTargetEditApiMapper)
    }

}
