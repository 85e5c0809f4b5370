package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.doctor.DoctorGradeTypeApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * Use case class for fetching the doctor grade types.
 * @property repository The repository responsible for fetching and managing doctor data.
 */
class FetchDoctorGradeApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseNonParams<List<DoctorGradeTypeApiEntity>> {

    /**
     * Executes the use case to fetch the doctor grade types.
     * @return The repository's result holding the [DoctorGradeTypeApiEntity] list.
     */
    override suspend fun execute(): Flow<ApiResult<List<DoctorGradeTypeApiEntity>>> = repository.fetchDoctorGradeType() as Flow<ApiResult<List<DoctorGradeTypeApiEntity>>>
}
