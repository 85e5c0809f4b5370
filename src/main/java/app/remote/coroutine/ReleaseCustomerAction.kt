/*
 * Calls verifyAllCustomerReleases with params.customers and params.assignAreaId, in that order,
 * and returns the service's result.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase

suspend fun ReleaseCustomerAction(repository: ReviewRequestRepositoryImpl, params: ReleaseCustomerApiUseCase.Params) = repository.apiService.verifyAllCustomerReleases(params.customers, params.assignAreaId)
