package app.remote.coroutine

import app.apimapper.ResponseMapper as AdvisorsByZenvoTecResponseMapper
import app.remote.ApiResponseMapper
import app.mapper.ResponseMapper
import app.mapping.map
import app.versioning.NetworkBoundResources
import app.network.api.ZenvoTecApi
import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import kotlinx.coroutines.flow.Flow

/**
 * Every method hands one ZenvoTecApi call to networkBoundResources.execute as a lambda, so execute
 * decides when the call runs. The result then passes through a mapper via the imported
 * app.mapping.map, not the Flow operator. Several mapper types share the simple name
 * ResponseMapper, so they are told apart by qualified name or by import alias.
 */
class ZenvoTecRepositoryImpl(
        val apiService: ZenvoTecApi,
        private val fetchZenvoTecApiMapper: ResponseMapper,
        private val territoryListApiMapper: app.mapper2.ResponseMapper,
        private val addZenvoTecApiMapper: ui.calendar.CalendarItemStyle,
        private val deleteZenvoTecApiMapper: ApiResponseMapper,
        private val fetchAdvisorsByZenvoTecApiMapper: AdvisorsByZenvoTecResponseMapper,
        private val zenvoTecAddAdvisorListApiMapper: app.mapper.ApiResponseMapper,
        private val fetchZenvoTecUnderSalesAreaApiMapper: app.mapper.ResponseMapper2,
        private val removeZenvoTecApiMapper: ApiResponseMapper,
        private val networkBoundResources: NetworkBoundResources,
) : ZenvoTecRepository {

    /**
     * Only the sales area id is sent.
     */
    override suspend fun fetchZenvoTecList(params: FetchZenvoTecListApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.fetchZenvoTecDetails(params.salesAreaId)
            }
        ).map(fetchZenvoTecApiMapper)

    override suspend fun fetchTerritoryList(): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.fetchTerritoryList()
            }
        ).map(territoryListApiMapper)

    override suspend fun addZenvoTec(params: AddZenvoTecApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.addZenvoTec(
                    saID = params.salesAreaId,
                    zenvoTecName = params.zenvoTecName,
                    description = params.description
                )
            }
        ).map(addZenvoTecApiMapper)

    override suspend fun fetchAllAdvisor(): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.fetchAllAdvisor()
            }
        ).map(zenvoTecAddAdvisorListApiMapper)


    /**
     * This reuses deleteZenvoTecApiMapper, so changing that mapper also changes how
     * deleteZenvoTec and deleteAdvisors read their responses.
     */
    override suspend fun addAdvisors(params: AddAdvisorsApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.enlistAdvisorIntoZenvoTec(
                    zenvoTecId = params.zenvoTecId, advisorIds = params.advisorIds
                )
            }
        ).map(deleteZenvoTecApiMapper)

    /**
     * The advisor lookup is keyed by params.territoryCode alone.
     */
    override suspend fun fetchAdvisorsByZenvoTec(params: FetchAdvisorsByZenvoTecApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.fetchAdvisorListUnderSalesArea(params.salesAreaId)
            }
        ).map(fetchAdvisorsByZenvoTecApiMapper)

    /**
     * Only the micro-union id is sent; the server deletes it with its advisors and chambers.
     */
    override suspend fun deleteZenvoTec(params: DeleteZenvoTecApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.deleteZenvoTecWithAdvisorChamber(params.zenvoTecId)
            }
        ).map(deleteZenvoTecApiMapper)

    /**
     * This maps through removeZenvoTecApiMapper, a separate instance of the same
     * ApiResponseMapper type as deleteZenvoTecApiMapper.
     */
    override suspend fun removeZenvoTec(params: RemoveZenvoTecApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.removeZenvoTec(
                        zenvoTecId = params.zenvoTecId
                )
            }
        ).map(removeZenvoTecApiMapper)

    /**
     * This shares addZenvoTecApiMapper with addZenvoTec, so both results are read the same
     * way.
     */
    override suspend fun editZenvoTec(params: EditZenvoTecApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.updateZenvoTec(
                        saID = params.zenvoTecId, zenvoTecName = params.zenvoTecName, description = params.description
                )
            }
        ).map(addZenvoTecApiMapper)

    override suspend fun fetchZenvoTec(params: FetchZenvoTecUnderSalesAreaApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.fetchZenvoTecAreaList(params.salesAreaId)
            }
        ).map(fetchZenvoTecUnderSalesAreaApiMapper)

    /**
     * This reuses deleteZenvoTecApiMapper for the same ResponseBody result.
     */
    override suspend fun deleteAdvisors(params: RemoveAdvisorApiUseCase.Params): Flow<Any?> =
        networkBoundResources.execute(
            process = {
                apiService.unlistAdvisorFromZenvoTec(
                    zenvoTecId = params.zenvoTecId, advisorJson = params.advisorIds
                )
            }
        ).map(deleteZenvoTecApiMapper)
}
