package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.EmployeeListApiEntity
import javax.inject.Inject

class FetchEmployeeListApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<EmployeeListApiEntity>> {

    /**
     * Takes no filter, so the call carries no input supplied by the caller.
     */
    override suspend fun execute() = repository.fetchEmployeeList()
}
