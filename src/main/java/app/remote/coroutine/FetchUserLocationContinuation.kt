package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase

/**
 * Passes the caller's params on to fetchUserLocation.
 */
class FetchUserLocationContinuation(private val service: HelperRepositoryImpl)  {
    suspend operator fun invoke(params: FetchUserLocationApiUseCase.Params) = service.fetchUserLocation(params)
}
