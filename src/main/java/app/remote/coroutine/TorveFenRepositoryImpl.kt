/*
 * Implements TorveFenRepository by sending all eight operations through one pattern. Each builds a
 * call object from this repository and the use case params, passes it to networkBoundResources,
 * and hands the result to mapFlow with the mapper picked for that operation. The returned
 * Flow<Any?> is whatever mapFlow produces. apiService is the only public constructor property,
 * which matches the call objects in this package that read repository.apiService.
 */
package app.remote.coroutine

import app.apimapper.ResponseMapper
import ui.calendar.CalendarItemStyle as TorveFenAddAreaApiMapper
import stack.HttpStackMapper as AddDoctorApiMapper
import app.mapper.ApiResponseMapper as TorveFenDetailsApiMapper
import app.mapper.ResponseMapper as DeleteDoctorApiMapper
import app.mapper.ResponseMapper2 as RemoveAreaApiMapper
import app.mapping.mapFlow
import app.mapper2.ResponseMapper as ShiftMarketApiMapper
import app.network.api.TorveFenApi
import app.remote.ApiResponseMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase
import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import com.jallatro.domain.repository.remote.TorveFenRepository
import kotlinx.coroutines.flow.Flow

/**
 * The mapper types come from import aliases, so a field's type name can refer to an unrelated
 * class. For example, torveFenApiMapper is app.remote.ApiResponseMapper, but
 * torveFenDetailsApiMapper is app.mapper.ApiResponseMapper.
 */
class TorveFenRepositoryImpl(
    val apiService: TorveFenApi,
    private val networkBoundResources: NetworkBoundResources,
    private val torveFenApiMapper: ApiResponseMapper,
    private val removeAreaApiMapper: RemoveAreaApiMapper,
    private val torveFenDetailsApiMapper: TorveFenDetailsApiMapper,
    private val torveFenAddAreaApiMapper: TorveFenAddAreaApiMapper,
    private val fetchAddDoctorApiMapper: ResponseMapper,
    private val addDoctorApiMapper: AddDoctorApiMapper,
    private val shiftMarketApiMapper: ShiftMarketApiMapper,
    private val deleteDoctorApiMapper: DeleteDoctorApiMapper
) : TorveFenRepository {
    /**
     * The block gets this repository and the params unchanged, and torveFenApiMapper maps the
     * result.
     */
    override suspend fun fetchTorveFenList(params: TorveFenApiUseCase.Params): Flow<Any?> {
        return mapFlow(
            result = networkBoundResources(
                TorveFenBlock(
                    this,
                    params
                )
            ),
            mapper = torveFenApiMapper
        )
    }

    override suspend fun removeArea(params: RemoveAreaApiUseCase.Params): Flow<Any?> {
        // Each method pairs one call object with one mapper, so changing the mapper changes how
        // that response becomes the flow's items.
        return mapFlow(
            result = networkBoundResources(RemoveAreaLambda(this, params)),
            mapper = removeAreaApiMapper
        )
    }

    override suspend fun fetchTorveFenDetails(params: TorveFenDetailsApiUseCase.Params): Flow<Any?> {
        // Details go through a separate block and mapper from the list call above.
        return mapFlow(result = networkBoundResources(TorveFenDetailsBlock(this,params)), mapper = torveFenDetailsApiMapper)
    }

    override suspend fun torveFenAddArea(params: TorveFenAddAreaApiUseCase.Params): Flow<Any?> {
        // Under its alias, torveFenAddAreaApiMapper's real class is ui.calendar.CalendarItemStyle.
        return mapFlow(result = networkBoundResources(TorveFenAddAreaLambda(this, params)), mapper = torveFenAddAreaApiMapper)
    }

    /**
     * This uses fetchAddDoctorApiMapper, the ResponseMapper instance, not addDoctorApiMapper,
     * which belongs to addDoctorInDalyTalbeVel.
     */
    override suspend fun fetchSalesUserWiseDoctorList(params: FetchSalesUserDoctorListApiUseCase.Params): Flow<Any?> {
        return mapFlow(result = networkBoundResources(FetchSalesUserDoctorListLambda(this, params)), mapper = fetchAddDoctorApiMapper)
    }

    override suspend fun addDoctorInDalyTalbeVel(params: AddDoctorApiUseCase.Params): Flow<Any?> {
        // addDoctorApiMapper is stack.HttpStackMapper under its alias.
        return mapFlow(result = networkBoundResources(AddDoctorLambda(this, params)), mapper = addDoctorApiMapper)
    }

    override suspend fun shiftMarket(params: ShiftMarketApiUseCase.Params): Flow<Any?> {
        // The call object here is FetchShiftMarketLambda, and the mapper is
        // app.mapper2.ResponseMapper.
        return mapFlow(result = networkBoundResources(FetchShiftMarketLambda(this, params)), mapper = shiftMarketApiMapper)
    }

    override suspend fun deleteDoctor(params: DeleteDoctorApiUseCase.Params): Flow<Any?> {
        // deleteDoctorApiMapper is app.mapper.ResponseMapper, a different class from the
        // app.apimapper.ResponseMapper used for the doctor list.
        return mapFlow(result = networkBoundResources(DeleteDoctorLambda(this, params)), mapper = deleteDoctorApiMapper)
    }
}
