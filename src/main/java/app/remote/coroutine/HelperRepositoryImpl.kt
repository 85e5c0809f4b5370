/*
 * Exposes the helper endpoints of HelperApi through the HelperRepository interface, and every
 * method has the same shape. The API call is wrapped in a lambda and handed to
 * networkBoundResources.execute, so the request goes out only when execute runs the block. The
 * result is then converted with mapFlow, using the mapper injected for that endpoint. The class
 * keeps no state beyond the constructor-injected service, execute helper and mappers, so its
 * methods do not depend on each other's call order.
 */
package app.remote.coroutine

import app.network.api.HelperApi
import app.mapper2.ResponseMapper as BankApiMapper
import app.apimapper.ResponseMapper as BrandApiMapper
import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase
import com.jallatro.domain.repository.remote.HelperRepository
import ui.calendar.CalendarItemStyle as DeliveryApiMapper
import stack.HttpStackMapper as EmployeeApiMapper
import app.mapping.mapFlow
import app.versioning.NetworkBoundResources
import app.remote.ApiResponseMapper as ProductApiMapper
import app.mapper.ResponseMapper2 as AreaApiMapper
import app.mapper.ApiResponseMapper as LocationApiMapper
import app.mapper.ResponseMapper as TerritoryApiMapper

/**
 * Several mapper parameters share a type (four are TerritoryApiMapper, and others come in pairs),
 * so swapping two of them in a positional constructor call still compiles; named arguments keep
 * each mapper tied to its own endpoint.
 */
class HelperRepositoryImpl(
        val apiService: HelperApi,
        private val employeeListApiMapper: EmployeeApiMapper,
        private val networkBoundResources: NetworkBoundResources,
        private val cityApiMapper: LocationApiMapper,
        private val territoryListApiMapper: TerritoryApiMapper,
        private val customerAreaApiMapper: TerritoryApiMapper,
        private val estimatedDeliveryDatesApiMapper: DeliveryApiMapper,
        private val pelvoMexApiMapper: TerritoryApiMapper,
        private val productSummaryApiMapper: ProductApiMapper,
        private val customerSummaryApiMapper: AreaApiMapper,
        private val territoryApiMapper: TerritoryApiMapper,
        private val areaListApiMapper: AreaApiMapper,
        private val bankListApiMapper: BankApiMapper,
        private val branchListApiMapper: DeliveryApiMapper,
        private val elementListApiMapper: BankApiMapper,
        private val brandProductApiMapper: BrandApiMapper,
        private val bloodGroupApiMapper: EmployeeApiMapper,
        private val fetchZenvoTecApiMapper: BrandApiMapper,
        private val promoStockApiMapper: LocationApiMapper,
        private val changePlanApiMapper: ProductApiMapper,
        private val userLocationApiMapper: AreaApiMapper,
) : HelperRepository {

    /**
     * The return type is inferred from execute and mapFlow, so changing either of those also
     * changes this override's signature.
     */
    override suspend fun fetchEmployeeList() = networkBoundResources.execute { apiService.fetchEmployeeList() }.mapFlow(employeeListApiMapper)

    override suspend fun fetchLocations() =
            networkBoundResources.execute { apiService.fetchLocations() }.mapFlow(cityApiMapper)

    override suspend fun fetchTerritoryList() = networkBoundResources.execute { apiService.fetchTerritoryList() }.mapFlow(territoryListApiMapper)

    /**
     * Unlike fetchTerritoryList, this maps with territoryApiMapper, a separately injected instance
     * of the same mapper type.
     */
    override suspend fun fetchTerritoryListUnderWareHouse() = networkBoundResources.execute { apiService.fetchTerritoryListUnderWareHouse() }.mapFlow(territoryApiMapper)

    /**
     * The string goes to the API unchanged, and nothing here checks it for empty or blank values.
     */
    override suspend fun fetchCustomerAreaList(params: String) = networkBoundResources.execute { apiService.fetchCustomerAreaList(params) }.mapFlow(customerAreaApiMapper)

    /**
     * Mapped with estimatedDeliveryDatesApiMapper, which has the same type as branchListApiMapper,
     * so the two can be swapped at injection without a compile error.
     */
    override suspend fun fetchEstimatedDeliveryDates(params: String) = networkBoundResources.execute { apiService.fetchEstimatedDeliveryDates(params) }.mapFlow(estimatedDeliveryDatesApiMapper)

    /**
     * params.salesAreaId is read inside the lambda, so only when execute runs the block, not when
     * this method is called.
     */
    override suspend fun fetchPelvoMex(params: FetchPelvoMexApiUseCase.Params) = networkBoundResources.execute { apiService.fetchSalesAreaPelvoMex(params.salesAreaId) }.mapFlow(pelvoMexApiMapper)

    /**
     * The product summary comes from the fetchProductsAchievement endpoint and is keyed by the
     * sales area id.
     */
    override suspend fun fetchProductSummary(params: FetchProductSummaryApiUseCase.Params) = networkBoundResources.execute { apiService.fetchProductsAchievement(params.salesAreaId) }.mapFlow(productSummaryApiMapper)

    /**
     * Reads from fetchCustomerPelvoMex, not from the fetchSalesAreaPelvoMex endpoint that
     * fetchPelvoMex uses, even though both are keyed by the sales area id.
     */
    override suspend fun fetchCustomerSummary(params: FetchCustomerSummaryApiUseCase.Params) = networkBoundResources.execute { apiService.fetchCustomerPelvoMex(params.salesAreaId) }.mapFlow(customerSummaryApiMapper)

    /**
     * Keyed by the customerId field rather than by a sales area id.
     */
    override suspend fun fetchAreaList(params: FetchAreaListApiUseCase.Params) = networkBoundResources.execute { apiService.fetchAreaListByUser(params.customerId) }.mapFlow(areaListApiMapper)
    override suspend fun fetchBankList() = networkBoundResources.execute { apiService.fetchBankList() }.mapFlow(bankListApiMapper)
    /**
     * splitPath is passed to fetchBranchList as given.
     */
    override suspend fun fetchBranchList(splitPath: String) = networkBoundResources.execute { apiService.fetchBranchList(splitPath) }.mapFlow(branchListApiMapper)

    override suspend fun fetchElementListByCode(params: String)
            = networkBoundResources.execute { apiService.fetchElementListByCode(params) }.mapFlow(elementListApiMapper)

    /**
     * Backed by the fetchBrandProductList endpoint.
     */
    override suspend fun fetchBrandList() = networkBoundResources.execute { apiService.fetchBrandProductList() }.mapFlow(brandProductApiMapper)

    override suspend fun fetchBloodGroup() = networkBoundResources.execute { apiService.fetchBloodGroup() }.mapFlow(bloodGroupApiMapper)

    /**
     * Reads salesAreaID, which is spelled differently from the salesAreaId field of the other
     * Params types.
     */
    override suspend fun fetchZenvoTec(params: FetchZenvoTecApiUseCase.Params) = networkBoundResources.execute { apiService.fetchZenvoTecList(params.salesAreaID) }.mapFlow(fetchZenvoTecApiMapper)

    /**
     * Only params.date is sent, in whatever form the Params object holds it.
     */
    override suspend fun fetchPromoStock(params: FetchPromoStockApiUseCase.Params) = networkBoundResources.execute { apiService.fetchPromoStockSummary(params.date) }.mapFlow(promoStockApiMapper)

    /**
     * The seven values are passed to apiService.changePlan by position, so their order here must
     * match that method's parameter order; swapping two values of the same type would still
     * compile.
     */
    override suspend fun changePlan(params: ChangePlanApiUseCase.Params) = networkBoundResources.execute { apiService.changePlan(params.fromDate, params.toDate, params.visitFlag, params.leaveFlag, params.holidayFlag, params.meetingFlag, params.planNote) }.mapFlow(changePlanApiMapper)

    /**
     * The Params type comes from the doctor use case package, while every other method here uses
     * the helper package.
     */
    override suspend fun fetchUserLocation(params: FetchUserLocationApiUseCase.Params) = networkBoundResources.execute { apiService.fetchUserLocations(params.salesAreaId) }.mapFlow(userLocationApiMapper)
}
