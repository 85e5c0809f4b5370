package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase

/**
 * Remote micro-union operations. Every call suspends, so it must run inside a coroutine, and each
 * returns a Collector rather than a typed result.
 */
interface ZenvoTecRepository {
    suspend fun fetchTerritoryList(): Collector
    suspend fun fetchZenvoTecList(params: FetchZenvoTecListApiUseCase.Params): Collector
    suspend fun fetchZenvoTec(params: FetchZenvoTecUnderSalesAreaApiUseCase.Params): Collector
    suspend fun editZenvoTec(params: EditZenvoTecApiUseCase.Params): Collector
    suspend fun addZenvoTec(params: AddZenvoTecApiUseCase.Params): Collector
    suspend fun fetchAdvisorsByZenvoTec(params: FetchAdvisorsByZenvoTecApiUseCase.Params): Collector
    suspend fun addAdvisors(params: AddAdvisorsApiUseCase.Params): Collector
    /**
     * Takes RemoveAdvisorApiUseCase.Params even though the method says delete, so a change to
     * either name needs the other checked.
     */
    suspend fun deleteAdvisors(params: RemoveAdvisorApiUseCase.Params): Collector
    suspend fun fetchAllAdvisor(): Collector
    suspend fun deleteZenvoTec(params: DeleteZenvoTecApiUseCase.Params): Collector
    /**
     * deleteZenvoTec and removeZenvoTec take different Params types, so they are separate
     * calls and not aliases.
     */
    suspend fun removeZenvoTec(params: RemoveZenvoTecApiUseCase.Params): Collector

}
