/*
 * Declares remote TorveFen calls: list and details reads, market shifts, adding and removing
 * areas, adding doctors, doctor lists per sales user, and doctor deletion. Results are Flows of
 * Any?, so collectors must check what they receive.
 */
package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase
import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow. Each takes the Params of the matching use case in
 * the torvefen package.
 */
interface TorveFenRepository {
    suspend fun fetchTorveFenList(params: TorveFenApiUseCase.Params): Flow<Any?>

    suspend fun fetchTorveFenDetails(params: TorveFenDetailsApiUseCase.Params): Flow<Any?>

    suspend fun shiftMarket(params: ShiftMarketApiUseCase.Params): Flow<Any?>

    suspend fun removeArea(params: RemoveAreaApiUseCase.Params): Flow<Any?>

    /**
     * This takes AddDoctorApiUseCase.Params from the torvefen package and is separate from
     * DoctorRepository.createDoctor.
     */
    suspend fun addDoctorInDalyTalbeVel(params: AddDoctorApiUseCase.Params): Flow<Any?>

    /**
     * This pairs with removeArea, and the two calls take different Params types.
     */
    suspend fun torveFenAddArea(params: TorveFenAddAreaApiUseCase.Params): Flow<Any?>

    /**
     * This takes its own Params type rather than a bare user id String.
     */
    suspend fun fetchSalesUserWiseDoctorList(params: FetchSalesUserDoctorListApiUseCase.Params): Flow<Any?>

    suspend fun deleteDoctor(params: DeleteDoctorApiUseCase.Params): Flow<Any?>
}
