package com.jallatro.domain.apiusecase.doctor

import app.flow.Collector
import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.doctor.CloseChamberApiEntity
import javax.inject.Inject

/**
 * Closes an existing doctor chamber via backend API.
 *
 * It forwards parameters to [DoctorRepository.closeChamber] and returns a [Collector].
 */
class CloseChamberApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) : ApiUseCaseParams<CloseChamberApiUseCase.Params, CloseChamberApiEntity> {

    override suspend fun execute(params: Params): Collector {
        // Params goes straight to the repository with no check here, so an empty or unknown
        // chamberId reaches the backend unchanged.
        return repository.closeChamber(params)
    }

    data class Params(
        val chamberId: String
    )
}
