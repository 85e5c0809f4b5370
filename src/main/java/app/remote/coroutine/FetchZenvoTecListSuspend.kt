/*
 * Stores a ZenvoTec repository and request params so the details request runs later, when the
 * object is called like a function.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase

/**
 * It declares no function supertype, so it cannot be passed where a suspend () -> Any? is
 * expected.
 */
internal class FetchZenvoTecListSuspend(val territoryRepository: ZenvoTecRepositoryImpl, val params: FetchZenvoTecListApiUseCase.Params){
    /**
     * Calls fetchZenvoTecDetails with params.salesAreaId and sends nothing else.
     */
    suspend operator fun invoke() = territoryRepository.apiService.fetchZenvoTecDetails(salesAreaId = params.salesAreaId)
}
