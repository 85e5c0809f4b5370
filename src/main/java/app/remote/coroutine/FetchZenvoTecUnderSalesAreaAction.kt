package app.remote.coroutine

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase

/**
 * Sends only salesAreaId; the return type follows fetchZenvoTecAreaList's declaration.
 */
suspend fun FetchZenvoTecUnderSalesAreaAction(repository: ZenvoTecRepositoryImpl, params: FetchZenvoTecUnderSalesAreaApiUseCase.Params) = repository.apiService.fetchZenvoTecAreaList(params.salesAreaId)
