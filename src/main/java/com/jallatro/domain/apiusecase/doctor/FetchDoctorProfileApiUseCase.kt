package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.doctor.DoctorProfileApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * Use case class for fetching a doctor's profile.
 * @property repository The repository responsible for fetching and managing doctor data.
 */
class FetchDoctorProfileApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseParams<FetchDoctorProfileApiUseCase.Params, DoctorProfileApiEntity> {

    /**
     * Data class representing the parameters required to fetch a doctor's profile.
     * @property advisorId The ID of the doctor whose profile is fetched.
     */
    data class Params(
        val advisorId: String
    )

    /**
     * Executes the use case to fetch the doctor's profile.
     * @param params The parameters containing the necessary data to fetch the profile.
     * @return The repository's result holding the [DoctorProfileApiEntity].
     */
    override suspend fun execute(params: Params): Flow<ApiResult<DoctorProfileApiEntity>> = repository.fetchDoctorProfile(params) as Flow<ApiResult<DoctorProfileApiEntity>>
}
