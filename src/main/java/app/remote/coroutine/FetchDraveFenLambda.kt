/*
 * Invoking it calls getDraveFen with only the stored rxId. It declares no function supertype.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase

class FetchDraveFenLambda(private val service: RxReportRepositoryImpl,
                           private val params: FetchDraveFenApiUseCase.Params)  {
     suspend operator fun invoke() = service.apiService.getDraveFen(params.rxId)
}
