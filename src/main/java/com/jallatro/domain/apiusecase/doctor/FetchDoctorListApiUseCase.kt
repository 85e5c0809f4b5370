package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.doctor.DoctorApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * Use case class for fetching doctors based on provided parameters.
 * @property repository The repository responsible for fetching and managing doctor data.
 */
class FetchDoctorListApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseParams<FetchDoctorListApiUseCase.Params, List<DoctorApiEntity>> {

    /**
     * Data class representing the parameters required to fetch doctors.
     * @property salesAreaId The ID of the sales area for which doctors need to be fetched.
     */
    data class Params(
        val salesAreaId: String
    )

    /**
     * Executes the use case to fetch doctors.
     * @param params The parameters containing the necessary data to fetch doctors.
     * @return The repository's result holding the [DoctorApiEntity] list.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<DoctorApiEntity>>> = repository.fetchDoctorList(params) as Flow<ApiResult<List<DoctorApiEntity>>>
}
