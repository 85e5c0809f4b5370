/*
 * Fetches list elements for one element code, passing only that code string to the repository.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.ElementListApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchElementListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchElementListApiUseCase.Params, List<ElementListApiEntity>> {

    /**
     * The code is not checked here, so any handling of an empty or unmatched code belongs to the
     * repository.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<ElementListApiEntity>>> = repository.fetchElementListByCode(params.elementCode) as Flow<ApiResult<List<ElementListApiEntity>>>

    data class Params(val elementCode: String)
}
