/*
 * Exposes HRM reads and employee edits as flows. Each method hands a lambda that calls one
 * endpoint to networkBoundResources.execute, then passes the resulting flow and a mapper to
 * mapFlow. The reads go through apiService and take only the person id. Both edits go through
 * userApi instead. The four injected mapper types are classes from other packages, imported under
 * the alias names used in the constructor.
 */
package app.remote.coroutine

import app.mapping.mapFlow
import app.mapping.ValueMapper
import app.network.api.HrmApi
import app.network.api.UserApi
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.apiresponse.credential.UpdateUserApiResponse
import com.jallatro.entity.hrm.SuccessEntity
import kotlinx.coroutines.flow.Flow
import ui.calendar.CalendarItemStyle as PersonalInformationApiMapper
import stack.HttpStackMapper as OfficialInformationApiMapper
import app.mapper.ResponseMapper2 as EmployeeAttendanceApiMapper
import app.mapper2.ResponseMapper as EmployeeLeaveBalanceApiMapper

/**
 * Fetches HRM information from the API and maps each result using the matching mapper.
 * It uses coroutines to manage asynchronous operations and a network-bound resource pattern to handle
 * different states of the fetch operation.
 * */

class HrmRepositoryImpl(
    val apiService: HrmApi,
    private val personalInformationApiMapper: PersonalInformationApiMapper,
    private val officialInformationApiMapper: OfficialInformationApiMapper,
    private val employeeAttendanceApiMapper: EmployeeAttendanceApiMapper,
    private val employeeLeaveBalanceApiMapper: EmployeeLeaveBalanceApiMapper,
    private val networkBoundResources: NetworkBoundResources,
    private val userApi: UserApi,
) : HrmRepository {

    /**
     * Flow of the personal information for params.personId, with each result converted by
     * personalInformationApiMapper.
     */
    override suspend fun fetchPersonalInformation(params: PersonalInformationApiUseCase.Params): Flow<Any?> {
        return mapFlow(
            result = networkBoundResources.execute(
                process = { apiService.fetchPersonalInformation(params.personId) },
            ),
            mapper = personalInformationApiMapper,
        )
    }


    /**
     * Same shape as the personal fetch, but it calls fetchOfficialInformation and converts results
     * with officialInformationApiMapper.
     */
    override suspend fun fetchOfficialInformation(params: OfficialInformationApiUseCase.Params): Flow<Any?> {
        return mapFlow(
            result = networkBoundResources.execute(
                process = { apiService.fetchOfficialInformation(params.personId) },
            ),
            mapper = officialInformationApiMapper,
        )
    }

    /**
     * Both edits change the employee's basic details through the update-user endpoint; its answer
     * becomes a SuccessEntity holding the message.
     */
    override suspend fun editPersonalInformation(params: EditPersonalInformationApiUseCase.Params): Flow<Any?> {
        // The mapper is built inline on every call. A null message in the response yields a
        // SuccessEntity with an empty string rather than a failure.
        return mapFlow(
            result = networkBoundResources.execute(
                process = { userApi.updateEmployeeBasicInfo(params.empId, params.name, params.dob, params.sex, params.phone, params.email, params.nid, params.address) },
            ),
            mapper = ValueMapper<UpdateUserApiResponse> { SuccessEntity(it.message ?: "") },
        )
    }

    /**
     * Sends the same eight fields, in the same order, to the same endpoint as
     * editPersonalInformation. Equal field values therefore produce identical requests from either
     * method.
     */
    override suspend fun editOfficialInformation(params: EditOfficialInformationApiUseCase.Params): Flow<Any?> {
        return mapFlow(
            result = networkBoundResources.execute(
                process = { userApi.updateEmployeeBasicInfo(params.empId, params.name, params.dob, params.sex, params.phone, params.email, params.nid, params.address) },
            ),
            mapper = ValueMapper<UpdateUserApiResponse> { SuccessEntity(it.message ?: "") },
        )
    }


    /** The attendance of the person the params name; the endpoint takes the person id alone. */
    override suspend fun fetchEmployeeAttendance(params: EmployeeAttendanceApiUseCase.Params): Flow<Any?> {
        // The raw response passes through execute before employeeAttendanceApiMapper converts it.
        return mapFlow(
            result = networkBoundResources.execute(
                process = { apiService.fetchAttendance(params.personId) },
            ),
            mapper = employeeAttendanceApiMapper,
        )
    }


    /**
     * Leave balance for params.personId, fetched through apiService and converted by
     * employeeLeaveBalanceApiMapper.
     */
    override suspend fun fetchEmployeeLeaveBalance(params: EmployeeLeaveBalanceApiUseCase.Params): Flow<Any?> {
        return mapFlow(
            result = networkBoundResources.execute(
                process = { apiService.fetchLeaveBalance(params.personId) },
            ),
            mapper = employeeLeaveBalanceApiMapper,
        )
    }

}
