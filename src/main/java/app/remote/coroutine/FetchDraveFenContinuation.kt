package app.remote.coroutine

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase

/**
 * Passes the caller's params on to fetchDraveFen.
 */
class FetchDraveFenContinuation(private val service: RxReportRepositoryImpl)  {
     suspend operator fun invoke(param: FetchDraveFenApiUseCase.Params) = service.fetchDraveFen(param)
}
