package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase

/**
 * All members suspend and return a Collector. Lookups take no arguments, a raw String id, or a
 * use-case Params.
 */
interface HelperRepository {
    suspend fun fetchBankList(): Collector

    suspend fun fetchBranchList(bankId: String): Collector

    suspend fun fetchElementListByCode(elementCode: String): Collector

    /**
     * Same signature as AlriZaRepository.fetchTerritoryList, so a class implementing both
     * interfaces satisfies both with one override.
     */
    suspend fun fetchTerritoryList(): Collector

    suspend fun fetchEmployeeList(): Collector

    suspend fun fetchProductSummary(params: FetchProductSummaryApiUseCase.Params): Collector

    suspend fun fetchCustomerSummary(params: FetchCustomerSummaryApiUseCase.Params): Collector

    suspend fun fetchBloodGroup(): Collector

    suspend fun fetchLocations(): Collector

    suspend fun fetchAreaList(params: FetchAreaListApiUseCase.Params): Collector

    suspend fun changePlan(params: ChangePlanApiUseCase.Params): Collector

    suspend fun fetchPromoStock(params: FetchPromoStockApiUseCase.Params): Collector

    suspend fun fetchTerritoryListUnderWareHouse(): Collector

    suspend fun fetchZenvoTec(params: FetchZenvoTecApiUseCase.Params): Collector

    suspend fun fetchCustomerAreaList(customerId: String): Collector

    suspend fun fetchBrandList(): Collector

    suspend fun fetchPelvoMex(params: FetchPelvoMexApiUseCase.Params): Collector

    /**
     * Its Params type comes from the doctor use-case package, not the helper one, so changes there
     * alter this signature.
     */
    suspend fun fetchUserLocation(params: FetchUserLocationApiUseCase.Params): Collector

    suspend fun fetchEstimatedDeliveryDates(salesAreaId: String): Collector
}
