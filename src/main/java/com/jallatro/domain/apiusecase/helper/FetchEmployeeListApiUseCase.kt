/*
 * Fetches the employee list with no parameters and returns the repository's flow of results
 * unchanged.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.EmployeeListApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchEmployeeListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<EmployeeListApiEntity>> {

    /**
     * No filtering or mapping happens here, so any change to which employees appear belongs in the
     * repository.
     */
    override suspend fun execute(): Flow<ApiResult<List<EmployeeListApiEntity>>> = repository.fetchEmployeeList() as Flow<ApiResult<List<EmployeeListApiEntity>>>
}
