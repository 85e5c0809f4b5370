/*
 * Forwards a doctor's ids, chamber and reporting time to the repository's addDoctorInDalyTalbeVel
 * call. It returns the Flow typed as results of a String.
 */
package com.jallatro.domain.apiusecase.torvefen

import app.flow.Collector
import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class AddDoctorApiUseCase @Inject constructor(
    private val repository: TorveFenRepository
) : ApiUseCaseParams<AddDoctorApiUseCase.Params, String> {

    /**
     * All five fields are non-null Strings, reportingTime included. No format is checked here; the
     * values go to the repository unchanged.
     */
    data class Params(
        val dtpId: String,
        val dtpAraId: String,
        val reportingTime: String,
        val doctorId: String,
        val chamberId: String
    )

    override suspend fun execute(params: Params) : Flow<ApiResult<String>> {
        return repository.addDoctorInDalyTalbeVel(params) as Flow<ApiResult<String>>
    }
}
