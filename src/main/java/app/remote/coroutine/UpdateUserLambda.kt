/*
 * Defers an employee basic info update until invoked. The eight param fields reach
 * updateEmployeeBasicInfo in this fixed positional order, so reordering either side would mismatch
 * them.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase

internal class UpdateUserLambda(
    private val repository: CredentialRepositoryImpl,
    private val params: UpdateUserApiUseCase.Params,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.updateEmployeeBasicInfo(
        params.empId, params.name, params.dob, params.sex, params.phone, params.email,
        params.nid, params.address
    )
}
