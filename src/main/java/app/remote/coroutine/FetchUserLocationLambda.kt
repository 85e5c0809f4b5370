/*
 * Invoking it calls apiService.fetchUserLocations directly with only the stored salesAreaId,
 * rather than going through the repository's fetchUserLocation.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase

class FetchUserLocationLambda(private val service: HelperRepositoryImpl,
                              private val params: FetchUserLocationApiUseCase.Params)  {
    suspend operator fun invoke() = service.apiService.fetchUserLocations(params.salesAreaId)
}
