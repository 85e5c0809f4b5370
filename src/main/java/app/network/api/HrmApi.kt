/*
 * Declares four Retrofit GETs that read one employee's personal information, official profile,
 * leave balance and attendance. Each takes the same person id as its only path parameter, so
 * reading all four takes four separate requests with that one id. Each returns the raw Response,
 * so a failed lookup shows up as an unsuccessful Response with a null body rather than an
 * exception.
 */
package app.network.api

import com.jallatro.apiresponse.hrm.EmployeeAttendanceApiResponse
import com.jallatro.apiresponse.hrm.EmployeeLeaveBalanceApiResponse
import com.jallatro.apiresponse.hrm.OfficialInformationApiResponse
import com.jallatro.apiresponse.hrm.PersonalInformationApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HrmApi {

    @GET("api/hrm/get-employee-info/{person_id}")
    suspend fun fetchPersonalInformation(
        @Path("person_id") personId: String
    ): Response<PersonalInformationApiResponse>

    @GET("api/hrm/get-employee-profile/{person_id}")
    suspend fun fetchOfficialInformation(
        @Path("person_id") personId: String
    ): Response<OfficialInformationApiResponse>

    @GET("api/hrm/get-employee-leave-balance-info/{person_id}")
    suspend fun fetchLeaveBalance(
        @Path("person_id") personId: String
    ): Response<EmployeeLeaveBalanceApiResponse>

    @GET("api/hrm/get-employee-attendance/{person_id}")
    suspend fun fetchAttendance(
        @Path("person_id") personId: String
    ): Response<EmployeeAttendanceApiResponse>
}
