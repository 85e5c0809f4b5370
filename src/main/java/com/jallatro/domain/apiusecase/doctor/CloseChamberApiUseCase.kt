package com.jallatro.domain.apiusecase.doctor

import app.flow.Collector
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.doctor.CloseChamberApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Closes an existing doctor chamber via backend API.
 *
 * It forwards parameters to [DoctorRepository.closeChamber] and returns a [Flow].
 */
class CloseChamberApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseParams<CloseChamberApiUseCase.Params, CloseChamberApiEntity> {

    override suspend fun execute(params: Params): Flow<ApiResult<CloseChamberApiEntity>> {
        // Params goes straight to the repository with no check here, so an empty or unknown
        // chamberId reaches the backend unchanged.
        return repository.closeChamber(params) as Flow<ApiResult<CloseChamberApiEntity>>
    }

    data class Params(
        val chamberId: String
    )
}
