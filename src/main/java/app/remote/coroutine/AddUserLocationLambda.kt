/*
 * Wraps the location-history request as a suspend function; invoking it sends latitude, longitude
 * and remarks through the repository's apiService.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.AddUserLocationApiUseCase

class AddUserLocationLambda(
    val repository: CredentialRepositoryImpl,
    val params: AddUserLocationApiUseCase.Params
): suspend ()-> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.addUserLocationHistory(params.latitude, params.longitude, params.remarks)
    }

}
