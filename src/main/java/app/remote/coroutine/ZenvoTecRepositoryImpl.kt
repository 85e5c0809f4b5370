package app.remote.coroutine

import app.apimapper.ResponseMapper as AdvisorsByZenvoTecResponseMapper
import app.generalmapper.ApiResponseMapper
import app.mapper.ResponseMapper
import app.mapping.map
import app.versioning.NetworkBoundResources
import app.network.Resource
import app.network.api.ApiServices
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
 * Every method hands one ApiServices call to networkBoundResources.execute as a lambda, so execute
 * decides when the call runs. The result then passes through a mapper via the imported
 * app.mapping.map, not the Flow operator. Several mapper types share the simple name
 * ResponseMapper, so they are told apart by qualified name or by import alias.
 */
class ZenvoTecRepositoryImpl(
        private val apiService: ApiServices,
        private val fetchZenvoTecApiMapper: ResponseMapper,
        private val territoryListApiMapper: app.mapper2.ResponseMapper,
        private val addZenvoTecApiMapper: app.mapper3.ResponseMapper,
        private val deleteZenvoTecApiMapper: ApiResponseMapper,
        private val fetchAdvisorsByZenvoTecApiMapper: AdvisorsByZenvoTecResponseMapper,
        private val zenvoTecAddAdvisorListApiMapper: app.mapper.ApiResponseMapper,
        private val fetchZenvoTecUnderSalesAreaApiMapper: app.mapper.ResponseMapper2,
        private val removeZenvoTecApiMapper: ApiResponseMapper,
        private val networkBoundResources: NetworkBoundResources,
) : ZenvoTecRepository {

    /**
     * The arguments are positional, with territoryCode before employeeCode. Swapping them would
     * still compile if both have the same type.
     */
    override suspend fun fetchZenvoTecList(params: FetchZenvoTecListApiUseCase.Params): Flow<Resource<List<domain.model.zenvotec.ZenvoTecListModel?>>> =
        networkBoundResources.execute(
            request = {
                apiService.fetchZenvoTecList(params.territoryCode, params.employeeCode)
            }
        ).map(fetchZenvoTecApiMapper)

    override suspend fun fetchTerritoryList(): Flow<Resource<List<domain.model.zenvotec.TerritoryListModel?>>> =
        networkBoundResources.execute(
            request = {
                apiService.fetchTerritoryList()
            }
        ).map(territoryListApiMapper)

    override suspend fun addZenvoTec(params: AddZenvoTecApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.addZenvoTec(
                    territoryCode = params.territoryCode,
                    zenvotecCode = params.zenvotecCode,
                    zenvotecName = params.zenvotecName,
                    leaderCode = params.leaderCode,
                    createBy = params.createBy
                )
            }
        ).map(addZenvoTecApiMapper)

    override suspend fun fetchAllAdvisor(): Flow<Resource<List<domain.model.zenvotec.AddAdvisorListModel>>> =
        networkBoundResources.execute(
            request = {
                apiService.fetchAllAdvisor()
            }
        ).map(zenvoTecAddAdvisorListApiMapper)


    /**
     * This reuses deleteZenvoTecApiMapper, so changing that mapper also changes how
     * deleteZenvoTec and deleteAdvisors read their responses.
     */
    override suspend fun addAdvisors(params: AddAdvisorsApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.addAdvisors(
                    body = params.addAdvisorBody, zenvotecCode = params.zenvotecCode
                )
            }
        ).map(deleteZenvoTecApiMapper)

    /**
     * The advisor lookup is keyed by params.territoryCode alone.
     */
    override suspend fun fetchAdvisorsByZenvoTec(params: FetchAdvisorsByZenvoTecApiUseCase.Params): Flow<Resource<List<domain.model.zenvotec.FetchAdvisorsByZenvoTecModel?>>> =
        networkBoundResources.execute(
            request = {
                apiService.fetchAdvisorsByZenvoTec(params.territoryCode)
            }
        ).map(fetchAdvisorsByZenvoTecApiMapper)

    /**
     * The arguments are positional: zenvotecCode, isVisible and modifyBy must stay in the order
     * ApiServices.deleteZenvoTec declares them.
     */
    override suspend fun deleteZenvoTec(params: DeleteZenvoTecApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.deleteZenvoTec(params.zenvotecCode, params.isVisible, params.modifyBy)
            }
        ).map(deleteZenvoTecApiMapper)

    /**
     * This maps through removeZenvoTecApiMapper, a separate instance of the same
     * ApiResponseMapper type as deleteZenvoTecApiMapper.
     */
    override suspend fun removeZenvoTec(params: RemoveZenvoTecApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.removeZenvoTec(
                        body = params.removeZenvoTecBody
                )
            }
        ).map(removeZenvoTecApiMapper)

    /**
     * This shares addZenvoTecApiMapper with addZenvoTec, so both results are read the same
     * way.
     */
    override suspend fun editZenvoTec(params: EditZenvoTecApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.editZenvoTec(
                        body = params.editZenvoTecBody
                )
            }
        ).map(addZenvoTecApiMapper)

    override suspend fun fetchZenvoTec(params: FetchZenvoTecUnderSalesAreaApiUseCase.Params): Flow<Resource<List<domain.model.zenvotec.ZenvoTecNameModel?>>> =
        networkBoundResources.execute(
            request = {
                apiService.fetchZenvoTec(params.territoryCode)
            }
        ).map(fetchZenvoTecUnderSalesAreaApiMapper)

    /**
     * This reuses deleteZenvoTecApiMapper for the same ResponseBody result.
     */
    override suspend fun deleteAdvisors(params: RemoveAdvisorApiUseCase.Params): Flow<Resource<domain.model.general.ResponseBody?>> =
        networkBoundResources.execute(
            request = {
                apiService.deleteAdvisors(
                    body = params.removeAdvisorBody
                )
            }
        ).map(deleteZenvoTecApiMapper)
}
