/*
 * Records a doctor visit by passing every field of Params to AlriZaRepository.visitDoctor and
 * returning its flow of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.alriza

import app.flow.Collector
import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VisitDoctorApiUseCase @Inject constructor(
    private val repository: AlriZaRepository
) : ApiUseCaseParams<VisitDoctorApiUseCase.Params, String> {

    /**
     * All seven fields, coordinates included, are non-null Strings with no defaults, so callers
     * must format latitude and longitude as text and give every value explicitly.
     */
    data class Params(
        val dcrId: String,
        val latitude: String,
        val longitude: String,
        val note: String,
        val pelnoBex: String,
        val guestDoctor: String,
        val accompanies: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.visitDoctor(params) as Flow<ApiResult<String>>
    }
}
