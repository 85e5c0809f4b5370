/*
 * Declares shared remote lookups: banks and branches, element codes, territories, employees,
 * product and customer summaries, blood groups, locations, areas, promo stock, brands and
 * estimated delivery dates. It also declares plan changes and the ZenvoTec and PelvoMex fetches.
 * Every result is a Flow of Any?, so callers cast what they collect.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. Lookups take no arguments, a raw String id, or a
 * use-case Params.
 */
interface HelperRepository {
    suspend fun fetchBankList(): Flow<Any?>

    /**
     * This takes a non-null bank id String, unlike the nullable territory ids in
     * CustomerRepository.
     */
    suspend fun fetchBranchList(bankId: String): Flow<Any?>

    suspend fun fetchElementListByCode(elementCode: String): Flow<Any?>

    /**
     * Same signature as AlriZaRepository.fetchTerritoryList, so a class implementing both
     * interfaces satisfies both with one override.
     */
    suspend fun fetchTerritoryList(): Flow<Any?>

    suspend fun fetchEmployeeList(): Flow<Any?>

    suspend fun fetchProductSummary(params: FetchProductSummaryApiUseCase.Params): Flow<Any?>

    suspend fun fetchCustomerSummary(params: FetchCustomerSummaryApiUseCase.Params): Flow<Any?>

    suspend fun fetchBloodGroup(): Flow<Any?>

    suspend fun fetchLocations(): Flow<Any?>

    suspend fun fetchAreaList(params: FetchAreaListApiUseCase.Params): Flow<Any?>

    suspend fun changePlan(params: ChangePlanApiUseCase.Params): Flow<Any?>

    suspend fun fetchPromoStock(params: FetchPromoStockApiUseCase.Params): Flow<Any?>

    suspend fun fetchTerritoryListUnderWareHouse(): Flow<Any?>

    suspend fun fetchZenvoTec(params: FetchZenvoTecApiUseCase.Params): Flow<Any?>

    /**
     * This takes a customer id String, while fetchAreaList takes its use case's Params.
     */
    suspend fun fetchCustomerAreaList(customerId: String): Flow<Any?>

    suspend fun fetchBrandList(): Flow<Any?>

    suspend fun fetchPelvoMex(params: FetchPelvoMexApiUseCase.Params): Flow<Any?>

    /**
     * The Params type for this call is imported from the doctor use-case package, not the helper
     * package.
     */
    suspend fun fetchUserLocation(params: FetchUserLocationApiUseCase.Params): Flow<Any?>

    /**
     * This takes a non-null sales area id String.
     */
    suspend fun fetchEstimatedDeliveryDates(salesAreaId: String): Flow<Any?>
}
