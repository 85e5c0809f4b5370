/*
 * Fetches a brand product list with no parameters and returns the repository's flow unchanged.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * The class holds no state beyond the injected repository, so one instance can serve repeated
 * execute calls.
 */
class FetchBrandProductListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<BrandProductApiEntity>> {

    /**
     * Delegates to fetchBrandList, and the result type comes from the zenvotec entity package.
     */
    override suspend fun execute(): Flow<ApiResult<List<BrandProductApiEntity>>> = repository.fetchBrandList() as Flow<ApiResult<List<BrandProductApiEntity>>>
}
