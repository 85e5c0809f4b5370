/*
 * Fetches the doctors for one sales area through the TorveFen repository and returns its Flow,
 * typed as ApiResult of a TorveFenAddDoctorApiEntity list.
 */
package com.jallatro.domain.apiusecase.torvefen

import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchSalesUserDoctorListApiUseCase @Inject constructor(private val repository: TorveFenRepository) :
    ApiUseCaseParams<FetchSalesUserDoctorListApiUseCase.Params, List<TorveFenAddDoctorApiEntity>> {

    /**
     * The repository's Flow must carry this list type, because the cast does not check its type
     * arguments.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<TorveFenAddDoctorApiEntity>>> = repository.fetchSalesUserWiseDoctorList(params) as Flow<ApiResult<List<TorveFenAddDoctorApiEntity>>>

    data class Params(val salesArea: String)
}
