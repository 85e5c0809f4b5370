/*
 * Defers the ZenvoTec list request, passing the params' salesAreaID as the API's salesAreaId
 * argument when invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase

class FetchZenvoTecSuspend(private val zenvoTecRepository: HelperRepositoryImpl,private val params: FetchZenvoTecApiUseCase.Params){
    suspend operator fun invoke() = zenvoTecRepository.apiService.fetchZenvoTecList(salesAreaId = params.salesAreaID)
}
