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
import kotlinx.coroutines.flow.Flow

/**
 * Remote micro-union operations. Every call suspends, so it must run inside a coroutine, and each
 * returns a Flow rather than a typed result.
 */
interface ZenvoTecRepository {
    suspend fun fetchTerritoryList(): Flow<Any?>
    suspend fun fetchZenvoTecList(params: FetchZenvoTecListApiUseCase.Params): Flow<Any?>
    suspend fun fetchZenvoTec(params: FetchZenvoTecUnderSalesAreaApiUseCase.Params): Flow<Any?>
    suspend fun editZenvoTec(params: EditZenvoTecApiUseCase.Params): Flow<Any?>
    suspend fun addZenvoTec(params: AddZenvoTecApiUseCase.Params): Flow<Any?>
    suspend fun fetchAdvisorsByZenvoTec(params: FetchAdvisorsByZenvoTecApiUseCase.Params): Flow<Any?>
    suspend fun addAdvisors(params: AddAdvisorsApiUseCase.Params): Flow<Any?>
    /**
     * Takes RemoveAdvisorApiUseCase.Params even though the method says delete, so a change to
     * either name needs the other checked.
     */
    suspend fun deleteAdvisors(params: RemoveAdvisorApiUseCase.Params): Flow<Any?>
    suspend fun fetchAllAdvisor(): Flow<Any?>
    suspend fun deleteZenvoTec(params: DeleteZenvoTecApiUseCase.Params): Flow<Any?>
    /**
     * deleteZenvoTec and removeZenvoTec take different Params types, so they are separate
     * calls and not aliases.
     */
    suspend fun removeZenvoTec(params: RemoveZenvoTecApiUseCase.Params): Flow<Any?>

}
