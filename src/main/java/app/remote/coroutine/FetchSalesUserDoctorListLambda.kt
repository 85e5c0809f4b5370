package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase

/** Remote call that fetches the doctor list of a sales area. */
class FetchSalesUserDoctorListLambda(
    private val repository: TorveFenRepositoryImpl,
    private val params: FetchSalesUserDoctorListApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Sends only the sales area. The untyped Any? response is left for callers to interpret.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.fetchSalesAreaDoctorList(params.salesArea)
}
