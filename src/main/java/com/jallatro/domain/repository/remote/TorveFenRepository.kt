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

/**
 * All members suspend and return a Collector. Each takes the Params of the matching use case in
 * the torvefen package.
 */
interface TorveFenRepository {
    suspend fun fetchTorveFenList(params: TorveFenApiUseCase.Params): Collector

    suspend fun fetchTorveFenDetails(params: TorveFenDetailsApiUseCase.Params): Collector

    suspend fun shiftMarket(params: ShiftMarketApiUseCase.Params): Collector

    suspend fun removeArea(params: RemoveAreaApiUseCase.Params): Collector

    /**
     * Callers must use this exact spelling. Renaming it breaks every implementation and call site.
     */
    suspend fun addDoctorInDalyTalbeVel(params: AddDoctorApiUseCase.Params): Collector

    suspend fun torveFenAddArea(params: TorveFenAddAreaApiUseCase.Params): Collector

    suspend fun fetchSalesUserWiseDoctorList(params: FetchSalesUserDoctorListApiUseCase.Params): Collector

    suspend fun deleteDoctor(params: DeleteDoctorApiUseCase.Params): Collector
}
