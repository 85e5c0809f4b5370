package app.remote.coroutine

import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase

/**
 * Suspend lambda that asks the HRM API for the official information of a person.
 */
internal class FetchOfficialInformationLambda(
  private val repository: HrmRepositoryImpl,
  private val params: OfficialInformationApiUseCase.Params
) : suspend () -> Any?
{
	override suspend fun invoke(): Any?
	{
		// Each invoke sends a new request for params.personId, and the result is returned as Any?.
		return repository.apiService.fetchOfficialInformation(params.personId)
	}
}
