package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.doctor.DoctorSpecialityTypeApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * Use case class for fetching the doctor speciality types.
 * @property repository The repository responsible for fetching and managing doctor data.
 */
class FetchDoctorSpecialityApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseNonParams<List<DoctorSpecialityTypeApiEntity>> {

    /**
     * Executes the use case to fetch the doctor speciality types.
     * @return The repository's result holding the [DoctorSpecialityTypeApiEntity] list.
     */
    override suspend fun execute(): Flow<ApiResult<List<DoctorSpecialityTypeApiEntity>>> = repository.fetchDoctorSpecialityType() as Flow<ApiResult<List<DoctorSpecialityTypeApiEntity>>>
}
